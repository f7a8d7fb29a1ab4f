/*
 * Maps the app's Android layout resource ids and root-view tags to their data-binding classes, and
 * maps binding-resource indices back to their names. A caller that holds the tag string of an
 * inflated root view first calls getLayoutId to turn it into an R.layout id. It then passes that
 * id, the view and a DataBindingComponent to getDataBinder, which calls the static bind method of
 * the matching binding class. Neither lookup throws when nothing matches: getLayoutId gives 0 and
 * getDataBinder gives null, so callers must check the result. convertBrIdToString reads a fixed
 * name table held in the nested InnerBrLookup class, and no per-call state is kept anywhere.
 */
package android.databinding;

import android.view.View;

import com.belvavex.smallpartner.databinding.ActivityAboutUsBinding;
import com.belvavex.smallpartner.databinding.ActivityAddPhotosBinding;
import com.belvavex.smallpartner.databinding.ActivityChooseBinding;
import com.belvavex.smallpartner.databinding.ActivityCompanionDetailsBinding;
import com.belvavex.smallpartner.databinding.ActivityCompleteBinding;
import com.belvavex.smallpartner.databinding.ActivityCreatePhotosBinding;
import com.belvavex.smallpartner.databinding.ActivityEntertainmentPublishBinding;
import com.belvavex.smallpartner.databinding.ActivityFeedBackBinding;
import com.belvavex.smallpartner.databinding.ActivityForgetPasswordBinding;
import com.belvavex.smallpartner.databinding.ActivityHomeBinding;
import com.belvavex.smallpartner.databinding.ActivityImageBinding;
import com.belvavex.smallpartner.databinding.ActivityLoadUrlBinding;
import com.belvavex.smallpartner.databinding.ActivityLoginBinding;
import com.belvavex.smallpartner.databinding.ActivityMainBinding;
import com.belvavex.smallpartner.databinding.ActivityMessNoticeDetailBinding;
import com.belvavex.smallpartner.databinding.ActivityMessageNoticeBinding;
import com.belvavex.smallpartner.databinding.ActivityMyFocusBinding;
import com.belvavex.smallpartner.databinding.ActivityMyJoinsBinding;
import com.belvavex.smallpartner.databinding.ActivityMyPhotosBinding;
import com.belvavex.smallpartner.databinding.ActivityMyPublishBinding;
import com.belvavex.smallpartner.databinding.ActivityMyPublishDetailsBinding;
import com.belvavex.smallpartner.databinding.ActivityOtherPublishBinding;
import com.belvavex.smallpartner.databinding.ActivityOtherUserDataBinding;
import com.belvavex.smallpartner.databinding.ActivityPhotosDetailsBinding;
import com.belvavex.smallpartner.databinding.ActivityPhotosPermissionBinding;
import com.belvavex.smallpartner.databinding.ActivityPhotosSettingBinding;
import com.belvavex.smallpartner.databinding.ActivityPublishCircleBinding;
import com.belvavex.smallpartner.databinding.ActivityRegistBinding;
import com.belvavex.smallpartner.databinding.ActivitySearchBinding;
import com.belvavex.smallpartner.databinding.ActivitySplashBinding;
import com.belvavex.smallpartner.databinding.ActivitySportPublishBinding;
import com.belvavex.smallpartner.databinding.ActivityTourismPublishBinding;
import com.belvavex.smallpartner.databinding.ActivityUpdateDataBinding;
import com.belvavex.smallpartner.databinding.ActivityUpdatePasswordBinding;
import com.belvavex.smallpartner.databinding.ActivityUserInfoBinding;
import com.belvavex.smallpartner.databinding.BannerBinding;
import com.belvavex.smallpartner.databinding.ChoosemessItemBinding;
import com.belvavex.smallpartner.databinding.CommonToolbarBinding;
import com.belvavex.smallpartner.databinding.DrawerHeaderBinding;
import com.belvavex.smallpartner.databinding.FocusmineItemBinding;
import com.belvavex.smallpartner.databinding.FragmentCircleBinding;
import com.belvavex.smallpartner.databinding.FragmentFocusMineBinding;
import com.belvavex.smallpartner.databinding.FragmentHomeBinding;
import com.belvavex.smallpartner.databinding.FragmentMineBinding;
import com.belvavex.smallpartner.databinding.FragmentMineFocusBinding;
import com.belvavex.smallpartner.databinding.FragmentMySignEndedBinding;
import com.belvavex.smallpartner.databinding.FragmentMySignGoingBinding;
import com.belvavex.smallpartner.databinding.FragmentPublishBinding;
import com.belvavex.smallpartner.databinding.FragmentPublishEndedBinding;
import com.belvavex.smallpartner.databinding.FragmentPublishGoingBinding;
import com.belvavex.smallpartner.databinding.HomeContentBinding;
import com.belvavex.smallpartner.databinding.HomeHeaderoneBinding;
import com.belvavex.smallpartner.databinding.HomeHeaderthreeBinding;
import com.belvavex.smallpartner.databinding.HomeHeadertwoBinding;
import com.belvavex.smallpartner.databinding.HomemessItemBinding;
import com.belvavex.smallpartner.databinding.ItemDrawerMenuContentBinding;
import com.belvavex.smallpartner.databinding.ItemDrawerMenuHomeBinding;
import com.belvavex.smallpartner.databinding.MessagenoticeItemBinding;
import com.belvavex.smallpartner.databinding.MinefocusItemBinding;
import com.belvavex.smallpartner.databinding.MymessItemBinding;
import com.belvavex.smallpartner.databinding.MysignItemBinding;
import com.belvavex.smallpartner.databinding.PartnermessItemBinding;
import com.belvavex.smallpartner.databinding.PermissionsItemBinding;
import com.belvavex.smallpartner.databinding.PhotosHeaderBinding;
import com.belvavex.smallpartner.databinding.PictureHeaderBinding;
import com.belvavex.smallpartner.databinding.PictureItemBinding;
import com.belvavex.smallpartner.databinding.PicturecoverItemBinding;
import com.belvavex.smallpartner.databinding.ProductDetailBinding;
import com.belvavex.smallpartner.databinding.ProductItemBinding;

/**
 * The class has no instance fields, so one instance can serve any number of lookups in any order,
 * and no call depends on an earlier one having run.
 */
class DataBinderMapper {
  /**
   * A static final int initialised with a literal is a compile-time constant, so Java inlines its
   * value into every class in this package that reads it.
   */
  final static int TARGET_MIN_SDK = 16;
  /**
   * There is nothing to set up, because every method works only from its arguments and static
   * data.
   */
  public DataBinderMapper() {
  }
  /**
   * Picks the binding class by layoutId and returns whatever its bind(view, bindingComponent)
   * returns; the same view and component are handed on unchanged to the chosen class. For example,
   * layoutId equal to R.layout.activity_login ends in ActivityLoginBinding.bind(view,
   * bindingComponent). An id that matches no case, including the 0 that getLayoutId gives for an
   * unknown tag, leaves result null, and null is returned rather than an exception thrown. The
   * method does not check that the view was inflated from the layout whose id it is given.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Starts as null so that an id matching no case falls through the switch and comes back as
    // null.
    ViewDataBinding result = null;
    // Java requires switch labels to be compile-time constants, so every R.layout field used below
    // must be a constant int, and two labels with the same value would not compile. Each case ends
    // in break, so at most one bind call runs per invocation.
    switch(layoutId) {
      // The cases follow the alphabetical order of the layout names, which has no effect on
      // behaviour because a switch jumps straight to the matching label. Adding a layout means
      // adding one case with its own bind call and break, plus a matching tag case in getLayoutId.
      case com.belvavex.smallpartner.R.layout.activity_about_us: {
        result = ActivityAboutUsBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_add_photos: {
        result = ActivityAddPhotosBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_choose: {
        result = ActivityChooseBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_companion_details: {
        result = ActivityCompanionDetailsBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_complete: {
        result = ActivityCompleteBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_create_photos: {
        result = ActivityCreatePhotosBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_entertainment_publish: {
        result = ActivityEntertainmentPublishBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_feed_back: {
        result = ActivityFeedBackBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_forget_password: {
        result = ActivityForgetPasswordBinding.bind(view, bindingComponent);
        break;
      }
      // activity_home and fragment_home, further down, are separate layouts with separate ids and
      // binding classes, and each id reaches only its own class.
      case com.belvavex.smallpartner.R.layout.activity_home: {
        result = ActivityHomeBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_image: {
        result = ActivityImageBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_load_url: {
        result = ActivityLoadUrlBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_login: {
        result = ActivityLoginBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_main: {
        result = ActivityMainBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_mess_notice_detail: {
        result = ActivityMessNoticeDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_message_notice: {
        result = ActivityMessageNoticeBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_my_focus: {
        result = ActivityMyFocusBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_my_joins: {
        result = ActivityMyJoinsBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_my_photos: {
        result = ActivityMyPhotosBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_my_publish: {
        result = ActivityMyPublishBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_my_publish_details: {
        result = ActivityMyPublishDetailsBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_other_publish: {
        result = ActivityOtherPublishBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_other_user_data: {
        result = ActivityOtherUserDataBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_photos_details: {
        result = ActivityPhotosDetailsBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_photos_permission: {
        result = ActivityPhotosPermissionBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_photos_setting: {
        result = ActivityPhotosSettingBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_publish_circle: {
        result = ActivityPublishCircleBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_regist: {
        result = ActivityRegistBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_search: {
        result = ActivitySearchBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_splash: {
        result = ActivitySplashBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_sport_publish: {
        result = ActivitySportPublishBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_tourism_publish: {
        result = ActivityTourismPublishBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_update_data: {
        result = ActivityUpdateDataBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_update_password: {
        result = ActivityUpdatePasswordBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.activity_user_info: {
        result = ActivityUserInfoBinding.bind(view, bindingComponent);
        break;
      }
      // From here on the cases bind layouts whose names do not start with activity_, such as
      // banners, list items, headers and fragments. They go through exactly the same bind call as
      // the activity layouts above.
      case com.belvavex.smallpartner.R.layout.banner: {
        result = BannerBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.choosemess_item: {
        result = ChoosemessItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.common_toolbar: {
        result = CommonToolbarBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.drawer_header: {
        result = DrawerHeaderBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.focusmine_item: {
        result = FocusmineItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.fragment_circle: {
        result = FragmentCircleBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.fragment_focus_mine: {
        result = FragmentFocusMineBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.fragment_home: {
        result = FragmentHomeBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.fragment_mine: {
        result = FragmentMineBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.fragment_mine_focus: {
        result = FragmentMineFocusBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.fragment_my_sign_ended: {
        result = FragmentMySignEndedBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.fragment_my_sign_going: {
        result = FragmentMySignGoingBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.fragment_publish: {
        result = FragmentPublishBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.fragment_publish_ended: {
        result = FragmentPublishEndedBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.fragment_publish_going: {
        result = FragmentPublishGoingBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.home_content: {
        result = HomeContentBinding.bind(view, bindingComponent);
        break;
      }
      // The three home header layouts each have their own id and binding class; alphabetical order
      // puts them as one, three, two rather than by their numbers.
      case com.belvavex.smallpartner.R.layout.home_headerone: {
        result = HomeHeaderoneBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.home_headerthree: {
        result = HomeHeaderthreeBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.home_headertwo: {
        result = HomeHeadertwoBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.homemess_item: {
        result = HomemessItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.item_drawer_menu_content: {
        result = ItemDrawerMenuContentBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.item_drawer_menu_home: {
        result = ItemDrawerMenuHomeBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.messagenotice_item: {
        result = MessagenoticeItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.minefocus_item: {
        result = MinefocusItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.mymess_item: {
        result = MymessItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.mysign_item: {
        result = MysignItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.partnermess_item: {
        result = PartnermessItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.permissions_item: {
        result = PermissionsItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.photos_header: {
        result = PhotosHeaderBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.picture_header: {
        result = PictureHeaderBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.picture_item: {
        result = PictureItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.picturecover_item: {
        result = PicturecoverItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.belvavex.smallpartner.R.layout.product_detail: {
        result = ProductDetailBinding.bind(view, bindingComponent);
        break;
      }
      // This is the last case. Any layout id not listed above, for example one belonging to a
      // layout that has no binding class, skips every case and yields null.
      case com.belvavex.smallpartner.R.layout.product_item: {
        result = ProductItemBinding.bind(view, bindingComponent);
        break;
      }
    }
    // Null here means only that the id was not listed; the method neither logs nor throws, so the
    // caller decides what an unbound view means.
    return result;
  }
  /**
   * Overload for a layout given as several root views. Its body ignores all three arguments and
   * returns null on every call, so a caller going through this path always gets null and must
   * handle it.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }
  /**
   * Turns a root-view tag of the form layout/<name>_0 into that layout's R.layout id, or 0 when
   * the tag is null or unrecognised. It switches on tag.hashCode() to jump to a single candidate,
   * then confirms with equals, because different strings can share a hash code and the hash only
   * narrows the search. For example, "layout/banner_0" reaches the case that tests
   * equals("layout/banner_0") and returns R.layout.banner, while "layout/banner_1" or
   * "layout/Banner_0" equals none of the listed strings and returns 0.
   */
  int getLayoutId(String tag) {
    // The guard is needed because calling hashCode on a null reference would throw
    // NullPointerException; 0 is the same not-found value used at the end.
    if (tag == null) {
      return 0;
    }
    // String.hashCode depends only on the characters of the string, so the same tag always selects
    // the same label. Each label below is the hash of the one string tested inside that case.
    final int code = tag.hashCode();
    // The labels are listed in ascending numeric order, which has no effect on which case runs.
    switch(code) {
      // Every case has the same shape: a successful equals returns at once, and a failed one
      // breaks out of the switch to the final return 0. No case tests a second string for the same
      // hash, so a tag that only collides with a listed tag never gets a layout id.
      case -2055586190: {
        if(tag.equals("layout/fragment_my_sign_ended_0")) {
          return com.belvavex.smallpartner.R.layout.fragment_my_sign_ended;
        }
        break;
      }
      // home_headerone, home_headertwo and home_headerthree differ by only a few characters, yet
      // each tag lands in its own case and returns only its own layout.
      case -1977703665: {
        if(tag.equals("layout/home_headerone_0")) {
          return com.belvavex.smallpartner.R.layout.home_headerone;
        }
        break;
      }
      case -1972808331: {
        if(tag.equals("layout/home_headertwo_0")) {
          return com.belvavex.smallpartner.R.layout.home_headertwo;
        }
        break;
      }
      case -1859003926: {
        if(tag.equals("layout/activity_create_photos_0")) {
          return com.belvavex.smallpartner.R.layout.activity_create_photos;
        }
        break;
      }
      case -1757317037: {
        if(tag.equals("layout/activity_photos_permission_0")) {
          return com.belvavex.smallpartner.R.layout.activity_photos_permission;
        }
        break;
      }
      case -1734432690: {
        if(tag.equals("layout/activity_photos_setting_0")) {
          return com.belvavex.smallpartner.R.layout.activity_photos_setting;
        }
        break;
      }
      case -1692821487: {
        if(tag.equals("layout/fragment_publish_ended_0")) {
          return com.belvavex.smallpartner.R.layout.fragment_publish_ended;
        }
        break;
      }
      case -1669397062: {
        if(tag.equals("layout/activity_my_photos_0")) {
          return com.belvavex.smallpartner.R.layout.activity_my_photos;
        }
        break;
      }
      case -1641611996: {
        if(tag.equals("layout/permissions_item_0")) {
          return com.belvavex.smallpartner.R.layout.permissions_item;
        }
        break;
      }
      case -1477233358: {
        if(tag.equals("layout/activity_regist_0")) {
          return com.belvavex.smallpartner.R.layout.activity_regist;
        }
        break;
      }
      case -1360242795: {
        if(tag.equals("layout/activity_companion_details_0")) {
          return com.belvavex.smallpartner.R.layout.activity_companion_details;
        }
        break;
      }
      case -1180323738: {
        if(tag.equals("layout/activity_update_data_0")) {
          return com.belvavex.smallpartner.R.layout.activity_update_data;
        }
        break;
      }
      case -1168848011: {
        if(tag.equals("layout/mysign_item_0")) {
          return com.belvavex.smallpartner.R.layout.mysign_item;
        }
        break;
      }
      // The fragment_home tag and the activity_home tag are different strings and land in separate
      // cases, so each root view maps to its own layout id.
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return com.belvavex.smallpartner.R.layout.fragment_home;
        }
        break;
      }
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return com.belvavex.smallpartner.R.layout.fragment_mine;
        }
        break;
      }
      case -953080971: {
        if(tag.equals("layout/activity_complete_0")) {
          return com.belvavex.smallpartner.R.layout.activity_complete;
        }
        break;
      }
      case -936421440: {
        if(tag.equals("layout/activity_photos_details_0")) {
          return com.belvavex.smallpartner.R.layout.activity_photos_details;
        }
        break;
      }
      case -881453631: {
        if(tag.equals("layout/activity_tourism_publish_0")) {
          return com.belvavex.smallpartner.R.layout.activity_tourism_publish;
        }
        break;
      }
      case -853427845: {
        if(tag.equals("layout/activity_my_publish_details_0")) {
          return com.belvavex.smallpartner.R.layout.activity_my_publish_details;
        }
        break;
      }
      case -757340195: {
        if(tag.equals("layout/focusmine_item_0")) {
          return com.belvavex.smallpartner.R.layout.focusmine_item;
        }
        break;
      }
      case -721229976: {
        if(tag.equals("layout/partnermess_item_0")) {
          return com.belvavex.smallpartner.R.layout.partnermess_item;
        }
        break;
      }
      case -647284721: {
        if(tag.equals("layout/home_content_0")) {
          return com.belvavex.smallpartner.R.layout.home_content;
        }
        break;
      }
      case -640349707: {
        if(tag.equals("layout/activity_other_user_data_0")) {
          return com.belvavex.smallpartner.R.layout.activity_other_user_data;
        }
        break;
      }
      case -610147764: {
        if(tag.equals("layout/activity_message_notice_0")) {
          return com.belvavex.smallpartner.R.layout.activity_message_notice;
        }
        break;
      }
      case -563062491: {
        if(tag.equals("layout/picturecover_item_0")) {
          return com.belvavex.smallpartner.R.layout.picturecover_item;
        }
        break;
      }
      case -485926667: {
        if(tag.equals("layout/fragment_focus_mine_0")) {
          return com.belvavex.smallpartner.R.layout.fragment_focus_mine;
        }
        break;
      }
      case -407348825: {
        if(tag.equals("layout/drawer_header_0")) {
          return com.belvavex.smallpartner.R.layout.drawer_header;
        }
        break;
      }
      case -326157297: {
        if(tag.equals("layout/choosemess_item_0")) {
          return com.belvavex.smallpartner.R.layout.choosemess_item;
        }
        break;
      }
      case -325383064: {
        if(tag.equals("layout/activity_user_info_0")) {
          return com.belvavex.smallpartner.R.layout.activity_user_info;
        }
        break;
      }
      case -283187822: {
        if(tag.equals("layout/activity_load_url_0")) {
          return com.belvavex.smallpartner.R.layout.activity_load_url;
        }
        break;
      }
      case -247061070: {
        if(tag.equals("layout/fragment_my_sign_going_0")) {
          return com.belvavex.smallpartner.R.layout.fragment_my_sign_going;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.belvavex.smallpartner.R.layout.activity_login;
        }
        break;
      }
      case -166463940: {
        if(tag.equals("layout/activity_publish_circle_0")) {
          return com.belvavex.smallpartner.R.layout.activity_publish_circle;
        }
        break;
      }
      // Labels can be negative because String.hashCode is a signed int that wraps on overflow; a
      // switch accepts any int value, so negative and positive labels mix freely.
      case -3822579: {
        if(tag.equals("layout/activity_mess_notice_detail_0")) {
          return com.belvavex.smallpartner.R.layout.activity_mess_notice_detail;
        }
        break;
      }
      case 33270377: {
        if(tag.equals("layout/messagenotice_item_0")) {
          return com.belvavex.smallpartner.R.layout.messagenotice_item;
        }
        break;
      }
      case 42852894: {
        if(tag.equals("layout/activity_entertainment_publish_0")) {
          return com.belvavex.smallpartner.R.layout.activity_entertainment_publish;
        }
        break;
      }
      case 77941783: {
        if(tag.equals("layout/photos_header_0")) {
          return com.belvavex.smallpartner.R.layout.photos_header;
        }
        break;
      }
      case 88917399: {
        if(tag.equals("layout/activity_update_password_0")) {
          return com.belvavex.smallpartner.R.layout.activity_update_password;
        }
        break;
      }
      case 98114774: {
        if(tag.equals("layout/fragment_publish_0")) {
          return com.belvavex.smallpartner.R.layout.fragment_publish;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return com.belvavex.smallpartner.R.layout.activity_search;
        }
        break;
      }
      case 115703633: {
        if(tag.equals("layout/fragment_publish_going_0")) {
          return com.belvavex.smallpartner.R.layout.fragment_publish_going;
        }
        break;
      }
      case 144912601: {
        if(tag.equals("layout/product_item_0")) {
          return com.belvavex.smallpartner.R.layout.product_item;
        }
        break;
      }
      case 259229163: {
        if(tag.equals("layout/fragment_circle_0")) {
          return com.belvavex.smallpartner.R.layout.fragment_circle;
        }
        break;
      }
      case 293647131: {
        if(tag.equals("layout/activity_home_0")) {
          return com.belvavex.smallpartner.R.layout.activity_home;
        }
        break;
      }
      case 296329179: {
        if(tag.equals("layout/activity_add_photos_0")) {
          return com.belvavex.smallpartner.R.layout.activity_add_photos;
        }
        break;
      }
      // The shortest tag in the table; it follows the same layout/<name>_0 form as every other
      // tag, so the prefix and the _0 suffix are both part of the exact match.
      case 391038242: {
        if(tag.equals("layout/banner_0")) {
          return com.belvavex.smallpartner.R.layout.banner;
        }
        break;
      }
      case 414498291: {
        if(tag.equals("layout/activity_forget_password_0")) {
          return com.belvavex.smallpartner.R.layout.activity_forget_password;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.belvavex.smallpartner.R.layout.activity_main;
        }
        break;
      }
      case 473261358: {
        if(tag.equals("layout/activity_feed_back_0")) {
          return com.belvavex.smallpartner.R.layout.activity_feed_back;
        }
        break;
      }
      case 573732874: {
        if(tag.equals("layout/activity_sport_publish_0")) {
          return com.belvavex.smallpartner.R.layout.activity_sport_publish;
        }
        break;
      }
      case 675138033: {
        if(tag.equals("layout/item_drawer_menu_content_0")) {
          return com.belvavex.smallpartner.R.layout.item_drawer_menu_content;
        }
        break;
      }
      case 775307015: {
        if(tag.equals("layout/fragment_mine_focus_0")) {
          return com.belvavex.smallpartner.R.layout.fragment_mine_focus;
        }
        break;
      }
      case 785906854: {
        if(tag.equals("layout/activity_other_publish_0")) {
          return com.belvavex.smallpartner.R.layout.activity_other_publish;
        }
        break;
      }
      case 835731946: {
        if(tag.equals("layout/picture_item_0")) {
          return com.belvavex.smallpartner.R.layout.picture_item;
        }
        break;
      }
      case 911896370: {
        if(tag.equals("layout/activity_my_joins_0")) {
          return com.belvavex.smallpartner.R.layout.activity_my_joins;
        }
        break;
      }
      case 1018757388: {
        if(tag.equals("layout/activity_about_us_0")) {
          return com.belvavex.smallpartner.R.layout.activity_about_us;
        }
        break;
      }
      case 1047486355: {
        if(tag.equals("layout/activity_choose_0")) {
          return com.belvavex.smallpartner.R.layout.activity_choose;
        }
        break;
      }
      case 1332356449: {
        if(tag.equals("layout/activity_image_0")) {
          return com.belvavex.smallpartner.R.layout.activity_image;
        }
        break;
      }
      case 1390468957: {
        if(tag.equals("layout/common_toolbar_0")) {
          return com.belvavex.smallpartner.R.layout.common_toolbar;
        }
        break;
      }
      case 1535661609: {
        if(tag.equals("layout/item_drawer_menu_home_0")) {
          return com.belvavex.smallpartner.R.layout.item_drawer_menu_home;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return com.belvavex.smallpartner.R.layout.activity_splash;
        }
        break;
      }
      case 1651516353: {
        if(tag.equals("layout/activity_my_focus_0")) {
          return com.belvavex.smallpartner.R.layout.activity_my_focus;
        }
        break;
      }
      case 1688999255: {
        if(tag.equals("layout/product_detail_0")) {
          return com.belvavex.smallpartner.R.layout.product_detail;
        }
        break;
      }
      case 1718479578: {
        if(tag.equals("layout/mymess_item_0")) {
          return com.belvavex.smallpartner.R.layout.mymess_item;
        }
        break;
      }
      case 1774619399: {
        if(tag.equals("layout/homemess_item_0")) {
          return com.belvavex.smallpartner.R.layout.homemess_item;
        }
        break;
      }
      case 1981436260: {
        if(tag.equals("layout/picture_header_0")) {
          return com.belvavex.smallpartner.R.layout.picture_header;
        }
        break;
      }
      case 2001113955: {
        if(tag.equals("layout/minefocus_item_0")) {
          return com.belvavex.smallpartner.R.layout.minefocus_item;
        }
        break;
      }
      case 2080304711: {
        if(tag.equals("layout/home_headerthree_0")) {
          return com.belvavex.smallpartner.R.layout.home_headerthree;
        }
        break;
      }
      // This is the last case. A tag for any layout not listed here falls to the final return 0,
      // even if the layout has a binding class in getDataBinder.
      case 2082786360: {
        if(tag.equals("layout/activity_my_publish_0")) {
          return com.belvavex.smallpartner.R.layout.activity_my_publish;
        }
        break;
      }
    }
    // Reached for any non-null tag that equals none of the listed strings, including one whose
    // hash matched a case but whose text differed. Android resource ids are never 0, so passing
    // this result on to getDataBinder matches no case and yields null.
    return 0;
  }
  /**
   * Returns the name stored at index id in InnerBrLookup.sKeys, or null for any id outside 0 to
   * length minus 1. With the three-entry table, id 0 gives "_all", id 2 gives "viewModel", and id
   * 3 or -1 gives null instead of an ArrayIndexOutOfBoundsException.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked, so negative ids and ids past the end share the null result. The
    // length is read on every call, so the check keeps matching the table if entries are added.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Keeping the table in a nested class means the JVM initialises it on first use of sKeys, so the
   * array is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * The order of the entries is the contract: the name at position i is the answer for id i.
     * Inserting an entry anywhere but the end would shift the name returned for every id after it.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"adapterClassName"
      ,"viewModel"};
  }
}
