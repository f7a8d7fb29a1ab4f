/*
 * Connects the user-info screen's views to a UserInfoActViewModel. Thirteen string
 * ObservableFields are pushed into text views, edit texts and two image views. Four of the text
 * widgets also write their edits back into their fields, and the view model itself is installed as
 * the click listener for eleven views. Every change, whether a new view model, a field
 * notification or a full invalidation, only sets a bit in the shared mDirtyFlags word and asks for
 * a rebind; executeBindings later takes and clears that word and refreshes just the views whose
 * bits are set. Instances come from the static inflate and bind methods, which require the root
 * view to carry the layout's tag; the constructor then pulls views out of the mapped array and
 * schedules the first full pass.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.bindingconfig.BindingImageViewConfig;
import com.belvavex.smallpartner.viewmodel.UserInfoActViewModel;

/**
 * Layout of mDirtyFlags: bits 0x1 through 0x1000 stand for the fields registered under local ids 0
 * to 12 (incoming, birthday, userPhoto, weight, nativeplace, professiona, usercardPhoto,
 * idcardnum, nick, hobby, height, sex, constellation). 0x2000 marks a new view model and 0x4000 a
 * full invalidation, which gives 0x7fff as the mask of all fifteen bits.
 */
public class ActivityUserInfoBinding extends ViewDataBinding {

  /**
   * This layout has no included sub-layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Lists views that have an id but no binding expression, each mapped to its slot in the
    // bindings array; they take slots 16 to 21, after the bound views in slots 0 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 16);
    sViewsWithIds.put(R.id.title_tv, 17);
    sViewsWithIds.put(R.id.layout_header_right, 18);
    sViewsWithIds.put(R.id.iv_header_right1, 19);
    sViewsWithIds.put(R.id.iv_header_right2, 20);
    sViewsWithIds.put(R.id.ll_shoujianren, 21);
  }

  /**
   * Both image views receive their picture through loadImage and also get the view model as click
   * listener.
   */
  @NonNull
  public final ImageView civIdcard;
  @NonNull
  public final ImageView civUserphoto;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivHeaderRight1;
  @NonNull
  public final ImageView ivHeaderRight2;
  @NonNull
  public final LinearLayout layoutHeaderLeft;
  @NonNull
  public final LinearLayout layoutHeaderRight;
  @NonNull
  public final LinearLayout llComplete;
  @NonNull
  public final LinearLayout llShoujianren;
  /**
   * The three edit texts are reached only through their slots 14, 4 and 8. They show idcardnum,
   * nick and hobby and send edits back through the inverse listeners below.
   */
  @NonNull
  private final EditText mboundView14;
  @NonNull
  private final EditText mboundView4;
  @NonNull
  private final EditText mboundView8;
  @NonNull
  public final TextView titleTv;
  @NonNull
  public final TextView tvBirthday;
  @NonNull
  public final TextView tvConstellation;
  @NonNull
  public final TextView tvHeaderRight;
  @NonNull
  public final TextView tvHeight;
  @NonNull
  public final TextView tvIncomeing;
  @NonNull
  public final TextView tvNativeplace;
  @NonNull
  public final TextView tvProfessiona;
  @NonNull
  public final TextView tvSex;
  @NonNull
  public final TextView tvWeight;
  /**
   * Two-way half for mboundView14: on each text change it reads the current text and stores it in
   * viewModel.idcardnum. mViewModel is copied into a local once, so a concurrent setViewModel
   * cannot swap it between the null check and the set.
   */
  private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.idcardnum
      //         is viewModel.idcardnum.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView14);
      // localize variables for thread safety
      // viewModel
      UserInfoActViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.idcardnum
      ObservableField<String> viewModelIdcardnum = null;
      // viewModel.idcardnum != null
      boolean viewModelIdcardnumJavaLangObjectNull = false;

      // If the view model or its idcardnum field is null, the edit is dropped and nothing is
      // stored.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelIdcardnum = viewModel.idcardnum;

        viewModelIdcardnumJavaLangObjectNull = (viewModelIdcardnum) != (null);
        if (viewModelIdcardnumJavaLangObjectNull) {

          // Setting the field notifies its observers, including this binding's registration 7,
          // which can set bit 0x80 and schedule a pass that writes the text into mboundView14
          // again.
          viewModelIdcardnum.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Same path for mboundView4 and viewModel.nick; a null view model or null field leaves the edit
   * unstored.
   */
  private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.nick
      //         is viewModel.nick.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
      // localize variables for thread safety
      // viewModel
      UserInfoActViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.nick
      ObservableField<String> viewModelNick = null;
      // viewModel.nick != null
      boolean viewModelNickJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelNick = viewModel.nick;

        viewModelNickJavaLangObjectNull = (viewModelNick) != (null);
        if (viewModelNickJavaLangObjectNull) {

          viewModelNick.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Same path for mboundView8 and viewModel.hobby, with the same null handling.
   */
  private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.hobby
      //         is viewModel.hobby.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
      // localize variables for thread safety
      // viewModel
      UserInfoActViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.hobby != null
      boolean viewModelHobbyJavaLangObjectNull = false;
      // viewModel.hobby
      ObservableField<String> viewModelHobby = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelHobby = viewModel.hobby;

        viewModelHobbyJavaLangObjectNull = (viewModelHobby) != (null);
        if (viewModelHobbyJavaLangObjectNull) {

          viewModelHobby.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * tvIncomeing is a plain TextView, yet it gets a text watcher as well. Any change to its text,
   * including one made from code rather than by typing, is therefore copied into
   * viewModel.incoming.
   */
  private InverseBindingListener tvIncomeingandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.incoming
      //         is viewModel.incoming.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(tvIncomeing);
      // localize variables for thread safety
      // viewModel.incoming != null
      boolean viewModelIncomingJavaLangObjectNull = false;
      // viewModel
      UserInfoActViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.incoming
      ObservableField<String> viewModelIncoming = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelIncoming = viewModel.incoming;

        viewModelIncomingJavaLangObjectNull = (viewModelIncoming) != (null);
        if (viewModelIncomingJavaLangObjectNull) {

          viewModelIncoming.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4000
   * alone. Every read and write of this field happens inside synchronized(this).
   */
  private long mDirtyFlags = -1L;
  /**
   * Read without the lock; executeBindings and the inverse listeners each copy it into a local
   * once and use only that copy.
   */
  @Nullable
  private UserInfoActViewModel mViewModel;

  public ActivityUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 13 reserves listener slots for local field ids 0 to 12, matching the cases in
    // onFieldChange and the updateRegistration calls in executeBindings.
    super(bindingComponent, root, 13);
    // Walks the view tree under root and fills a 22-entry array: views tagged for binding land at
    // their binding index, and the views listed in sViewsWithIds land at slots 16 to 21.
    final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
    this.civIdcard = (ImageView) bindings[15];
    // Bound views have their layout tag cleared once mapped, while views found only through
    // sViewsWithIds are left as they are.
    this.civIdcard.setTag(null);
    this.civUserphoto = (ImageView) bindings[3];
    this.civUserphoto.setTag(null);
    this.ivBack = (ImageView) bindings[16];
    this.ivHeaderRight1 = (ImageView) bindings[19];
    this.ivHeaderRight2 = (ImageView) bindings[20];
    this.layoutHeaderLeft = (LinearLayout) bindings[1];
    this.layoutHeaderLeft.setTag(null);
    this.layoutHeaderRight = (LinearLayout) bindings[18];
    this.llComplete = (LinearLayout) bindings[0];
    this.llComplete.setTag(null);
    this.llShoujianren = (LinearLayout) bindings[21];
    this.mboundView14 = (EditText) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView4 = (EditText) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView8 = (EditText) bindings[8];
    this.mboundView8.setTag(null);
    this.titleTv = (TextView) bindings[17];
    this.tvBirthday = (TextView) bindings[5];
    this.tvBirthday.setTag(null);
    this.tvConstellation = (TextView) bindings[6];
    this.tvConstellation.setTag(null);
    this.tvHeaderRight = (TextView) bindings[2];
    this.tvHeaderRight.setTag(null);
    this.tvHeight = (TextView) bindings[11];
    this.tvHeight.setTag(null);
    this.tvIncomeing = (TextView) bindings[10];
    this.tvIncomeing.setTag(null);
    this.tvNativeplace = (TextView) bindings[13];
    this.tvNativeplace.setTag(null);
    this.tvProfessiona = (TextView) bindings[9];
    this.tvProfessiona.setTag(null);
    this.tvSex = (TextView) bindings[7];
    this.tvSex.setTag(null);
    this.tvWeight = (TextView) bindings[12];
    this.tvWeight.setTag(null);
    // Ties the root view to this binding so the binding can be looked up from the view later.
    setRootTag(root);
    // Schedules the first pass, which reads every field, registers listeners on them and installs
    // the click listeners and text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits are dropped. Nothing is lost, because every
        // field mask in executeBindings includes 0x4000, and this bit alone makes every refresh
        // block run.
        mDirtyFlags = 0x4000L;
    }
    // Only schedules executeBindings; the views change later, not during this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one set between passes by a field change.
      return mDirtyFlags != 0;
    }
  }

  /**
   * Generic entry point for callers holding only a ViewDataBinding.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the only variable handled here; any other id returns false and changes nothing. A
    // value that is not a UserInfoActViewModel fails the cast with ClassCastException.
    if (2 == variableId) {
      setViewModel((UserInfoActViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is allowed: the next pass unregisters all thirteen fields, writes null text into every
   * bound text view and clears the click listeners of all eleven views.
   */
  public void setViewModel(@Nullable UserInfoActViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The reference is stored before the bit is raised, so the pass this bit triggers already
      // sees the new model.
      mDirtyFlags |= 0x2000L;
    }
    // Tells observers of this binding that property 2 changed, before the rebind is requested.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Nullable
  public UserInfoActViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Dispatches a change callback by the local id the field was registered under in
   * executeBindings. The casts rely on every registered object being an ObservableField<String>. A
   * true result tells the base class that a dirty bit was set and a rebind is needed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIncoming((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelBirthday((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelUserPhoto((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelWeight((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelNativeplace((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeViewModelProfessiona((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeViewModelUsercardPhoto((ObservableField<String>) object, fieldId);
      case 7 :
        return onChangeViewModelIdcardnum((ObservableField<String>) object, fieldId);
      case 8 :
        return onChangeViewModelNick((ObservableField<String>) object, fieldId);
      case 9 :
        return onChangeViewModelHobby((ObservableField<String>) object, fieldId);
      case 10 :
        return onChangeViewModelHeight((ObservableField<String>) object, fieldId);
      case 11 :
        return onChangeViewModelSex((ObservableField<String>) object, fieldId);
      case 12 :
        return onChangeViewModelConstellation((ObservableField<String>) object, fieldId);
    }
    // Ids outside 0 to 12 are ignored and request no rebind.
    return false;
  }

  /**
   * Each of the thirteen handlers works the same way. fieldId 0 means the ObservableField's value
   * changed, so its bit is set; any other property id returns false. Example: nick.set(...)
   * arrives as local id 8, reaches onChangeViewModelNick and sets 0x100.
   */
  private boolean onChangeViewModelIncoming(ObservableField<String> ViewModelIncoming, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBirthday(ObservableField<String> ViewModelBirthday, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUserPhoto(ObservableField<String> ViewModelUserPhoto, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelWeight(ObservableField<String> ViewModelWeight, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelNativeplace(ObservableField<String> ViewModelNativeplace, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelProfessiona(ObservableField<String> ViewModelProfessiona, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUsercardPhoto(ObservableField<String> ViewModelUsercardPhoto, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIdcardnum(ObservableField<String> ViewModelIdcardnum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelNick(ObservableField<String> ViewModelNick, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHobby(ObservableField<String> ViewModelHobby, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHeight(ObservableField<String> ViewModelHeight, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSex(ObservableField<String> ViewModelSex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  /**
   * Constellation has the last slot, bit 0x1000, next to the view model bit 0x2000, so its
   * combined mask in executeBindings is 0x7000 instead of the 0x6000 pattern of the others.
   */
  private boolean onChangeViewModelConstellation(ObservableField<String> ViewModelConstellation, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs when a requested rebind comes due, in two phases. First it reads only the fields whose
   * bits are set and re-registers their listeners; then it writes only the views that depend on
   * them.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a field change arriving while views are
    // being updated sets a fresh bit and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.incoming
    ObservableField<java.lang.String> viewModelIncoming = null;
    // viewModel.birthday
    ObservableField<java.lang.String> viewModelBirthday = null;
    // viewModel.userPhoto
    ObservableField<java.lang.String> viewModelUserPhoto = null;
    // viewModel.height
    ObservableField<java.lang.String> viewModelHeight = null;
    // viewModel.height.get()
    java.lang.String viewModelHeightGet = null;
    // viewModel.weight.get()
    java.lang.String viewModelWeightGet = null;
    // viewModel.nativeplace.get()
    java.lang.String viewModelNativeplaceGet = null;
    // viewModel.nick
    ObservableField<java.lang.String> viewModelNick = null;
    // viewModel.professiona
    ObservableField<java.lang.String> viewModelProfessiona = null;
    // viewModel.usercardPhoto.get()
    java.lang.String viewModelUsercardPhotoGet = null;
    // viewModel.idcardnum
    ObservableField<java.lang.String> viewModelIdcardnum = null;
    // viewModel.birthday.get()
    java.lang.String viewModelBirthdayGet = null;
    // viewModel.hobby.get()
    java.lang.String viewModelHobbyGet = null;
    // viewModel.userPhoto.get()
    java.lang.String viewModelUserPhotoGet = null;
    // viewModel.constellation.get()
    java.lang.String viewModelConstellationGet = null;
    // viewModel.incoming.get()
    java.lang.String viewModelIncomingGet = null;
    // viewModel.professiona.get()
    java.lang.String viewModelProfessionaGet = null;
    // viewModel.sex.get()
    java.lang.String viewModelSexGet = null;
    // viewModel.idcardnum.get()
    java.lang.String viewModelIdcardnumGet = null;
    // viewModel.weight
    ObservableField<java.lang.String> viewModelWeight = null;
    // viewModel.nick.get()
    java.lang.String viewModelNickGet = null;
    // viewModel.constellation
    ObservableField<java.lang.String> viewModelConstellation = null;
    // viewModel.nativeplace
    ObservableField<java.lang.String> viewModelNativeplace = null;
    // viewModel.usercardPhoto
    ObservableField<java.lang.String> viewModelUsercardPhoto = null;
    // viewModel.hobby
    ObservableField<java.lang.String> viewModelHobby = null;
    // viewModel
    UserInfoActViewModel viewModel = mViewModel;
    // viewModel.sex
    ObservableField<java.lang.String> viewModelSex = null;

    // 0x7fff covers all fifteen bits, so any dirty state enters the read phase. Each inner mask
    // pairs one field bit with 0x6000, so a new view model or a full invalidation re-reads every
    // field.
    if ((dirtyFlags & 0x7fffL) != 0) {
      // Example: if only nick changed, dirtyFlags is 0x100; 0x100 & 0x6001 is 0, so this block is
      // skipped. Only the 0x6100 block reads a value, and later only mboundView4 gets new text.
      if ((dirtyFlags & 0x6001L) != 0) {
          if (viewModel != null) {
              // read viewModel.incoming
              viewModelIncoming = viewModel.incoming;
          }
          // Re-points listener slot 0 at the current field. With a new view model this unhooks the
          // old model's field, and passing null just removes the listener.
          updateRegistration(0, viewModelIncoming);

          // A null field leaves the value null, and that null is written to tvIncomeing later.
          if (viewModelIncoming != null) {
              // read viewModel.incoming.get()
              viewModelIncomingGet = viewModelIncoming.get();
          }
      }
      if ((dirtyFlags & 0x6002L) != 0) {
          if (viewModel != null) {
              // read viewModel.birthday
              viewModelBirthday = viewModel.birthday;
          }
          // Every block below follows the same steps with its own slot and bit: fetch the field
          // from the view model, re-register it, then read its value if it exists.
          updateRegistration(1, viewModelBirthday);

          if (viewModelBirthday != null) {
              // read viewModel.birthday.get()
              viewModelBirthdayGet = viewModelBirthday.get();
          }
      }
      if ((dirtyFlags & 0x6004L) != 0) {
          if (viewModel != null) {
              // read viewModel.userPhoto
              viewModelUserPhoto = viewModel.userPhoto;
          }
          updateRegistration(2, viewModelUserPhoto);

          if (viewModelUserPhoto != null) {
              // read viewModel.userPhoto.get()
              viewModelUserPhotoGet = viewModelUserPhoto.get();
          }
      }
      if ((dirtyFlags & 0x6008L) != 0) {
          if (viewModel != null) {
              // read viewModel.weight
              viewModelWeight = viewModel.weight;
          }
          updateRegistration(3, viewModelWeight);

          if (viewModelWeight != null) {
              // read viewModel.weight.get()
              viewModelWeightGet = viewModelWeight.get();
          }
      }
      if ((dirtyFlags & 0x6010L) != 0) {
          if (viewModel != null) {
              // read viewModel.nativeplace
              viewModelNativeplace = viewModel.nativeplace;
          }
          updateRegistration(4, viewModelNativeplace);

          if (viewModelNativeplace != null) {
              // read viewModel.nativeplace.get()
              viewModelNativeplaceGet = viewModelNativeplace.get();
          }
      }
      if ((dirtyFlags & 0x6020L) != 0) {
          if (viewModel != null) {
              // read viewModel.professiona
              viewModelProfessiona = viewModel.professiona;
          }
          updateRegistration(5, viewModelProfessiona);

          if (viewModelProfessiona != null) {
              // read viewModel.professiona.get()
              viewModelProfessionaGet = viewModelProfessiona.get();
          }
      }
      if ((dirtyFlags & 0x6040L) != 0) {
          if (viewModel != null) {
              // read viewModel.usercardPhoto
              viewModelUsercardPhoto = viewModel.usercardPhoto;
          }
          updateRegistration(6, viewModelUsercardPhoto);

          if (viewModelUsercardPhoto != null) {
              // read viewModel.usercardPhoto.get()
              viewModelUsercardPhotoGet = viewModelUsercardPhoto.get();
          }
      }
      if ((dirtyFlags & 0x6080L) != 0) {
          if (viewModel != null) {
              // read viewModel.idcardnum
              viewModelIdcardnum = viewModel.idcardnum;
          }
          updateRegistration(7, viewModelIdcardnum);

          if (viewModelIdcardnum != null) {
              // read viewModel.idcardnum.get()
              viewModelIdcardnumGet = viewModelIdcardnum.get();
          }
      }
      if ((dirtyFlags & 0x6100L) != 0) {
          if (viewModel != null) {
              // read viewModel.nick
              viewModelNick = viewModel.nick;
          }
          updateRegistration(8, viewModelNick);

          if (viewModelNick != null) {
              // read viewModel.nick.get()
              viewModelNickGet = viewModelNick.get();
          }
      }
      if ((dirtyFlags & 0x6200L) != 0) {
          if (viewModel != null) {
              // read viewModel.hobby
              viewModelHobby = viewModel.hobby;
          }
          updateRegistration(9, viewModelHobby);

          if (viewModelHobby != null) {
              // read viewModel.hobby.get()
              viewModelHobbyGet = viewModelHobby.get();
          }
      }
      if ((dirtyFlags & 0x6400L) != 0) {
          if (viewModel != null) {
              // read viewModel.height
              viewModelHeight = viewModel.height;
          }
          updateRegistration(10, viewModelHeight);

          if (viewModelHeight != null) {
              // read viewModel.height.get()
              viewModelHeightGet = viewModelHeight.get();
          }
      }
      if ((dirtyFlags & 0x6800L) != 0) {
          if (viewModel != null) {
              // read viewModel.sex
              viewModelSex = viewModel.sex;
          }
          updateRegistration(11, viewModelSex);

          if (viewModelSex != null) {
              // read viewModel.sex.get()
              viewModelSexGet = viewModelSex.get();
          }
      }
      // The 0x7000 mask combines the constellation bit with both the view model and invalidation
      // bits.
      if ((dirtyFlags & 0x7000L) != 0) {
          if (viewModel != null) {
              // read viewModel.constellation
              viewModelConstellation = viewModel.constellation;
          }
          updateRegistration(12, viewModelConstellation);

          if (viewModelConstellation != null) {
              // read viewModel.constellation.get()
              viewModelConstellationGet = viewModelConstellation.get();
          }
      }
    }
    // Runs on a view model change or an invalidation. The view model itself is the click listener,
    // so a null model clears the listeners of all eleven views.
    if ((dirtyFlags & 0x6000L) != 0) {
      this.civIdcard.setOnClickListener(viewModel);
      this.civUserphoto.setOnClickListener(viewModel);
      this.layoutHeaderLeft.setOnClickListener(viewModel);
      this.tvBirthday.setOnClickListener(viewModel);
      this.tvConstellation.setOnClickListener(viewModel);
      this.tvHeaderRight.setOnClickListener(viewModel);
      this.tvHeight.setOnClickListener(viewModel);
      this.tvIncomeing.setOnClickListener(viewModel);
      this.tvNativeplace.setOnClickListener(viewModel);
      this.tvProfessiona.setOnClickListener(viewModel);
      this.tvWeight.setOnClickListener(viewModel);
    }
    // The usercardPhoto value goes to loadImage together with a drawable from the app's resources;
    // the boolean passed here is false, unlike the true used for civUserphoto.
    if ((dirtyFlags & 0x6040L) != 0) {
      BindingImageViewConfig.loadImage(this.civIdcard, viewModelUsercardPhotoGet, false, getDrawableFromResource(this.civIdcard, R.drawable.shangchuan_shenfenzheng));
    }
    if ((dirtyFlags & 0x6004L) != 0) {
      // Same call for the user photo, using its own drawable resource and true as the flag.
      BindingImageViewConfig.loadImage(this.civUserphoto, viewModelUserPhotoGet, true, getDrawableFromResource(this.civUserphoto, R.drawable.shangchuan));
    }
    if ((dirtyFlags & 0x6080L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView14, viewModelIdcardnumGet);
    }
    // Text watchers are installed only on the invalidation bit, not on a view model change,
    // because each inverse listener reads mViewModel itself when it fires.
    if ((dirtyFlags & 0x4000L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView14, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.tvIncomeing, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvIncomeingandroidTextAttrChanged);
    }
    // Example trace: nick changes, bit 0x100 is set, and this block copies nick.get() into
    // mboundView4 without touching any other view.
    if ((dirtyFlags & 0x6100L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, viewModelNickGet);
    }
    if ((dirtyFlags & 0x6200L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView8, viewModelHobbyGet);
    }
    if ((dirtyFlags & 0x6002L) != 0) {
      TextViewBindingAdapter.setText(this.tvBirthday, viewModelBirthdayGet);
    }
    // Constellation's text uses the same 0x7000 mask as its read block.
    if ((dirtyFlags & 0x7000L) != 0) {
      TextViewBindingAdapter.setText(this.tvConstellation, viewModelConstellationGet);
    }
    if ((dirtyFlags & 0x6400L) != 0) {
      TextViewBindingAdapter.setText(this.tvHeight, viewModelHeightGet);
    }
    // tvIncomeing's watcher already exists by this point, so a change in the displayed text can
    // run tvIncomeingandroidTextAttrChanged and store the text back into incoming.
    if ((dirtyFlags & 0x6001L) != 0) {
      TextViewBindingAdapter.setText(this.tvIncomeing, viewModelIncomingGet);
    }
    if ((dirtyFlags & 0x6010L) != 0) {
      TextViewBindingAdapter.setText(this.tvNativeplace, viewModelNativeplaceGet);
    }
    if ((dirtyFlags & 0x6020L) != 0) {
      TextViewBindingAdapter.setText(this.tvProfessiona, viewModelProfessionaGet);
    }
    if ((dirtyFlags & 0x6800L) != 0) {
      TextViewBindingAdapter.setText(this.tvSex, viewModelSexGet);
    }
    if ((dirtyFlags & 0x6008L) != 0) {
      TextViewBindingAdapter.setText(this.tvWeight, viewModelWeightGet);
    }
  }

  /**
   * Uses the app-wide default DataBindingComponent; otherwise the same as the overload below.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates activity_user_info and builds this binding for it; when
    // attachToRoot is true, the inflated layout is added to root.
    return (ActivityUserInfoBinding)DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent view, so no parent layout params apply, and then goes through the tag
   * check in bind.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_user_info, null, false), bindingComponent);
  }
  /**
   * Binds a view that is already inflated, using the default DataBindingComponent.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root inflated from activity_user_info carries this tag; any other view makes the call
    // throw RuntimeException with the tag it found.
    if (!"layout/activity_user_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityUserInfoBinding(bindingComponent, view);
  }
}
