/*
 * Drives the album screens and image viewers end to end under Robolectric against a backend that
 * setUp starts before each test. Each test logs in a fresh phone number through the app's own
 * services. Where a test needs albums or photos to exist, it creates them through PhotoService
 * first, then walks the UI with the shared AppRunner and checks both the on-screen lists and what
 * the server returns afterwards. Most steps wait with runUntil, because layout, network replies
 * and activity switches arrive later than the call that causes them. The helpers locate rows in
 * the products_list RecyclerView, read a screen's view-model items and search view trees.
 */
package com.belvavex.smallpartner.photos;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableList;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvavex.smallpartner.AppRunner;
import com.belvavex.smallpartner.DeviceImages;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.MomentPicture;
import com.belvavex.smallpartner.model.MyAlbumBean;
import com.belvavex.smallpartner.model.MyPhotoBean;
import com.belvavex.smallpartner.net.HttpRequest;
import com.belvavex.smallpartner.net.service.LoginService;
import com.belvavex.smallpartner.net.service.PhotoService;
import com.belvavex.smallpartner.ui.activity.AddPhotosActivity;
import com.belvavex.smallpartner.ui.activity.CreatePhotosActivity;
import com.belvavex.smallpartner.ui.activity.ImageActivity;
import com.belvavex.smallpartner.ui.activity.ImageGalleryActivity;
import com.belvavex.smallpartner.ui.activity.MyPhotosActivity;
import com.belvavex.smallpartner.ui.activity.PhotosDetailsActivity;
import com.belvavex.smallpartner.ui.activity.PhotosPermissionActivity;
import com.belvavex.smallpartner.ui.activity.PhotosSettingActivity;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.viewmodel.base.BaseRecyclerViewModel;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.iwf.photopicker.PhotoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Albums (MyPhotos, CreatePhotos, PhotosPermission, PhotosSetting, PhotosDetails, AddPhotos) and the image viewers. */
@RunWith(RobolectricTestRunner.class)
public class PhotosTest {
    /**
     * Shared driver for the app; current() and runUntil reach whatever screen is on top, so
     * helpers never hold a fixed activity.
     */
    private final AppRunner phone = new AppRunner();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set in setUp only after the backend is started, and used by the album helpers to seed and
     * read albums directly.
     */
    private PhotoService photos;

    @Before
    public void setUp() {
        AppRunner.startBackend(0);
        photos = HttpRequest.getInstance().createService(PhotoService.class);
    }

    @Test
    public void createAPrivateAlbumAndSeeItInMyAlbums() throws IOException {
        logIn("13960000001");
        MyPhotosActivity my = phone.launch(MyPhotosActivity.class);
        tap(my, 0);
        assertTrue(phone.runUntil(() -> phone.current() instanceof CreatePhotosActivity));
        CreatePhotosActivity create = (CreatePhotosActivity) phone.current();
        create.getBinding().etCretephotos.setText("Trip");
        click(R.id.rl_permissions);
        // Waiting for row 1 as well as the screen ensures both permission rows are bound before
        // their labels are read.
        assertTrue(phone.runUntil(() -> phone.current() instanceof PhotosPermissionActivity && cell(phone.current(), 1) != null));
        assertEquals("公开", ((TextView) cell(phone.current(), 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("私密", ((TextView) cell(phone.current(), 1).findViewById(R.id.tv_name)).getText().toString());
        tap(phone.current(), 1);
        assertTrue(phone.runUntil(() -> phone.current() == create && "私密".equals(create.getBinding().tvAgency.getText().toString())));
        click(R.id.tv_complete);
        assertTrue(phone.runUntil(() -> phone.current() == my && items(my).size() == 2 && cell(my, 1) != null));
        MyAlbumBean album = (MyAlbumBean) items(my).get(1);
        assertEquals("Trip", album.getName());
        assertEquals("2", album.getType());
        assertEquals("私密", ((TextView) cell(my, 1).findViewById(R.id.tv_level)).getText().toString());
    }

    @Test
    public void addTwoPhotosFromThePicker() throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> device = DeviceImages.hold("a.jpg", "b.jpg", "c.jpg");
        logIn("13960000002");
        album("Sea");
        MyPhotosActivity my = phone.launch(MyPhotosActivity.class);
        // Row 1 is the seeded album, because row 0 is the create entry.
        tap(my, 1);
        assertTrue(phone.runUntil(() -> phone.current() instanceof PhotosDetailsActivity));
        PhotosDetailsActivity details = (PhotosDetailsActivity) phone.current();
        // On an owned album's details, row 0 is the add entry that leads to the photo picker.
        tap(details, 0);
        assertTrue(phone.runUntil(() -> phone.current() instanceof PhotoPickerActivity
                && find(phone.current().getWindow().getDecorView(), GridView.class).getChildCount() == 3));
        GridView grid = find(phone.current().getWindow().getDecorView(), GridView.class);
        // Picks the first and third images. The pick order is why the final check expects device
        // paths 0 and 2.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        ((ViewGroup) grid.getParent()).getChildAt(0).performClick();
        // The first child of the grid's parent is the control the test presses to confirm the
        // picks, after which two thumbnails must appear on the add screen.
        assertTrue(phone.runUntil(() -> phone.current() instanceof AddPhotosActivity
                && ((AddPhotosActivity) phone.current()).getBinding().rvAlbum.getChildCount() == 2));
        AddPhotosActivity add = (AddPhotosActivity) phone.current();
        click(R.id.tv_header_right);
        // Three rows means the add entry plus the two uploaded photos; rows 1 and 2 must now carry
        // server paths, not device paths.
        assertTrue(phone.runUntil(() -> phone.current() == details && items(details).size() == 3));
        for (Object photo : items(details).subList(1, 3)) {
            assertTrue(((MyPhotoBean) photo).getImage_path().startsWith("/upload/"));
        }
        assertEquals(Arrays.asList(device.get(0), device.get(2)), add.getViewModel().list);
    }

    @Test
    public void publishingWithNoPhotoChosenSaysSoAndEndsTheLoading() throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logIn("13960000010");
        album("Sky");
        MyPhotosActivity my = phone.launch(MyPhotosActivity.class);
        tap(my, 1);
        assertTrue(phone.runUntil(() -> phone.current() instanceof PhotosDetailsActivity));
        tap(phone.current(), 0);
        assertTrue(phone.runUntil(() -> phone.current() instanceof PhotoPickerActivity));
        phone.current().onBackPressed();
        assertTrue(phone.runUntil(() -> phone.current() instanceof AddPhotosActivity));
        phone.run(Duration.ofMillis(100));
        ShadowToast.reset();
        click(R.id.tv_header_right);
        phone.run(Duration.ofMillis(100));
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void thePickerOpensWhenOnlyReadingStorageIsRefused() throws IOException {
        // READ_EXTERNAL_STORAGE is left ungranted, so tapping add goes through the permission
        // library's PermissionActivity first.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logIn("13960000011");
        album("Hill");
        MyPhotosActivity my = phone.launch(MyPhotosActivity.class);
        tap(my, 1);
        assertTrue(phone.runUntil(() -> phone.current() instanceof PhotosDetailsActivity));
        tap(phone.current(), 0);
        assertTrue(phone.runUntil(() -> phone.current() instanceof PermissionActivity));
        // Feeds a denial for only that permission; the test expects the picker to open anyway.
        phone.current().onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(phone.runUntil(() -> phone.current() instanceof PhotoPickerActivity));
    }

    @Test
    public void renameMakePrivateThenDeleteTheAlbum() throws IOException {
        logIn("13960000003");
        album("Old");
        MyPhotosActivity my = phone.launch(MyPhotosActivity.class);
        openSettingsOfFirstAlbum(my);
        // The settings screen's first EditText found in the view tree is taken as the name field.
        find(phone.current().getWindow().getDecorView(), EditText.class).setText("New");
        click(R.id.rl_permissions);
        assertTrue(phone.runUntil(() -> phone.current() instanceof PhotosPermissionActivity));
        tap(phone.current(), 1);
        assertTrue(phone.runUntil(() -> phone.current() instanceof PhotosSettingActivity
                && "私密".equals(((PhotosSettingActivity) phone.current()).getBinding().tvAgency.getText().toString())));
        click(R.id.tv_complete);
        assertTrue(phone.runUntil(() -> phone.current() == my && items(my).size() == 2
                && "New".equals(((MyAlbumBean) items(my).get(1)).getName())));
        assertEquals("2", ((MyAlbumBean) items(my).get(1)).getType());

        openSettingsOfFirstAlbum(my);
        click(R.id.tv_header_right);
        assertTrue(phone.runUntil(() -> phone.current() == my && items(my).size() == 1));
        assertTrue(albums().isEmpty());
    }

    @Test
    public void galleryShowsThePhotosFromTheTappedOne() throws IOException {
        logIn("13960000004");
        int id = album("Zoo", upload(), upload(), upload());
        PhotosDetailsActivity details = phone.launch(PhotosDetailsActivity.class, album(1, id));
        assertTrue(phone.runUntil(() -> cell(details, 3) != null));
        tap(details, 2);
        assertTrue(phone.runUntil(() -> phone.current() instanceof ImageGalleryActivity));
        ViewPager pager = phone.current().findViewById(R.id.vp_image);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        List<MomentPicture> pictures = phone.current().getIntent().getParcelableArrayListExtra("picture");
        assertEquals(((MyPhotoBean) items(details).get(2)).getImage_path(), pictures.get(1).getPicture());
        // All three pages must hold Glide-loaded images before a page is tapped; clicking a page
        // returns to the details screen.
        assertTrue(phone.runUntil(() -> pager.getChildCount() == 3 && shown(pager.getChildAt(0))
                && shown(pager.getChildAt(1)) && shown(pager.getChildAt(2))));
        pager.getChildAt(1).performClick();
        assertTrue(phone.runUntil(() -> phone.current() == details));
    }

    @Test
    public void imageActivityShowsTheImageItIsGiven() throws IOException {
        logIn("13960000005");
        Intent intent = new Intent().putExtra("value", upload());
        ImageActivity image = phone.launch(ImageActivity.class, intent);
        // shown casts its argument, so this check expects the binding root itself to be the
        // ImageView.
        assertTrue(phone.runUntil(() -> shown(image.getBinding().getRoot())));
    }

    @Test
    public void batchDeleteRemovesOnlyTheSelectedPhotos() throws IOException {
        logIn("13960000006");
        int id = album("Set", "/upload/p1.jpg", "/upload/p2.jpg", "/upload/p3.jpg");
        PhotosDetailsActivity details = phone.launch(PhotosDetailsActivity.class, album(1, id));
        assertTrue(phone.runUntil(() -> cell(details, 3) != null));
        click(R.id.iv_header_right1);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_batchmanage).performClick();
        assertEquals(3, items(details).size());
        assertFalse(details.getBinding().tvDelete.isEnabled());
        // Tapping row 0 twice selects and then deselects it, so delete must still be disabled
        // after the list settles.
        tap(details, 0);
        tap(details, 0);
        phone.run(Duration.ofMillis(300));
        assertFalse(details.getBinding().tvDelete.isEnabled());
        tap(details, 1);
        assertTrue(phone.runUntil(() -> details.getBinding().tvDelete.isEnabled()));
        click(R.id.tv_delete);
        // After deletion the list is back to three rows, holding a non-photo row plus the two
        // photos kept. The expected order p3, p1 shows that row 1 was p2 and that rows run from
        // the last path given to the first.
        assertTrue(phone.runUntil(() -> items(details).size() == 3 && paths(items(details)).size() == 2));
        assertEquals(Arrays.asList("/upload/p3.jpg", "/upload/p1.jpg"), paths(items(details)));
        assertEquals(View.GONE, details.getBinding().llBatchmanage.getVisibility());
    }

    @Test
    public void anotherUsersAlbumIsOnlyViewed() throws IOException {
        logIn("13960000007");
        int id = album("Theirs", "/upload/q1.jpg", "/upload/q2.jpg");
        logIn("13960000009");
        PhotosDetailsActivity details = phone.launch(PhotosDetailsActivity.class, album(2, id));
        assertTrue(phone.runUntil(() -> cell(details, 1) != null));
        assertEquals(View.GONE, details.getBinding().ivHeaderRight1.getVisibility());
        assertEquals(2, items(details).size());
        tap(details, 0);
        assertTrue(phone.runUntil(() -> phone.current() instanceof ImageGalleryActivity));
        ViewPager pager = phone.current().findViewById(R.id.vp_image);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void anEmptyAlbumNameIsRefused() throws IOException {
        logIn("13960000008");
        CreatePhotosActivity create = phone.launch(CreatePhotosActivity.class);
        click(R.id.tv_complete);
        assertEquals("请输入相册名称", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        assertTrue(albums().isEmpty());
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Logs in the shortest faithful way while the login screens are built elsewhere: registers and
     * logs in through the app's LoginService, then sets the user from userDetails as LoginActViewModel does.
     */
    private static void logIn(String phone) throws IOException {
        // account is left without its closing brace so the same JSON prefix can take extra fields:
        // register adds nick and type before closing it, and login closes it as is.
        LoginService login = HttpRequest.getInstance().createService(LoginService.class);
        String account = "{\"phone\":\"" + phone + "\",\"password\":\"secret1\"";
        login.register(account + ",\"nick\":\"N" + phone + "\",\"type\":1}").execute();
        // The uid from the login reply is needed to fetch the full user, which becomes the app's
        // current user.
        String uid = login.login(account + "}").execute().body().getData().getUid();
        MyApp.setUser(login.userDetails("{\"uid\":\"" + uid + "\"}").execute().body().getData());
    }

    /** Creates an album of the logged-in user holding the given photo paths; returns its id. */
    private int album(String name, String... paths) throws IOException {
        // An empty idStr is what this call is given to make a new album; type 1 is fixed here, so
        // seeded albums start with that type.
        photos.insertorUpdateMyPhoto("{\"idStr\":\"\",\"uid\":\"" + MyApp.getUser_2().getUid() + "\",\"name\":\"" + name + "\",\"type\":1,\"rmk\":\"\"}").execute();
        List<MyAlbumBean> mine = albums();
        // Takes the last album of the user's list as the one just made, so this relies on the
        // server listing albums oldest first.
        int id = mine.get(mine.size() - 1).getIdStr();
        if (paths.length > 0) {
            // All paths are sent as one comma-joined image_path in a single request, e.g.
            // "/upload/p1.jpg,/upload/p2.jpg"; with no paths the call is skipped.
            photos.insertPhotoUrl("{\"idStr\":" + id + ",\"image_path\":\"" + String.join(",", paths) + "\",\"count\":0}").execute();
        }
        return id;
    }

    /** The intent PhotosDetailsActivity gets from MyPhotosActivity (type 1) or another user's profile (type 2). */
    private static Intent album(int type, int id) {
        // The name extra is fixed to "album", since the tests only check rows and pages, not the
        // title.
        return new Intent().putExtra("type", type).putExtra("idStr", id).putExtra("name", "album");
    }

    private List<MyAlbumBean> albums() throws IOException {
        // Reads the current user's albums straight from the server, independent of any screen's
        // state.
        return photos.selectMyPhoto("{\"uid\":\"" + MyApp.getUser_2().getUid() + "\"}").execute().body().getData();
    }

    /** Uploads a small picture as the app does and returns its path on the server. */
    private String upload() throws IOException {
        File file = DeviceImages.file("up.jpg");
        // Sends DeviceImages' file as the "uploadFile" multipart part named image.jpg and returns
        // the imgPath from the reply, which the tests use as a server image path.
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), file);
        return HttpRequest.getInstance().createService(LoginService.class)
                .uploadFile(okhttp3.MultipartBody.Part.createFormData("uploadFile", "image.jpg", body))
                .execute().body().getData().getImgPath();
    }

    private void openSettingsOfFirstAlbum(MyPhotosActivity my) {
        // Waits until MyPhotos is back on top, because the second call follows a save that returns
        // there.
        assertTrue(phone.runUntil(() -> phone.current() == my));
        // Row 1 is the first real album; the settings item is reached through the details header
        // popup.
        tap(my, 1);
        assertTrue(phone.runUntil(() -> phone.current() instanceof PhotosDetailsActivity));
        click(R.id.iv_header_right1);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_settingphotos).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof PhotosSettingActivity));
    }

    private void click(int id) {
        // Looks the id up on whichever activity is current now, not on one captured earlier.
        phone.current().findViewById(id).performClick();
    }

    private static ObservableList<Object> items(Activity screen) {
        // Works only for screens whose activity is a BaseActivity with a BaseRecyclerViewModel;
        // any other screen fails with a ClassCastException.
        return ((BaseRecyclerViewModel) ((BaseActivity) screen).getViewModel()).getItems();
    }

    /** The view of the list row at the position, once it is laid out. */
    private static View cell(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.products_list);
        // Returns null until the row at that adapter position has been laid out, which is why
        // callers poll it through runUntil.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Taps the list row at the position once it is laid out. */
    private void tap(Activity screen, int position) {
        // Fails the test if the row never gets laid out, rather than clicking a null view.
        assertTrue(phone.runUntil(() -> cell(screen, position) != null));
        cell(screen, position).performClick();
    }

    /** Whether the image view shows a picture Glide loaded. */
    private static boolean shown(View image) {
        // Counts a view as showing an image only when Glide's bitmap drawable is set, not a
        // placeholder or empty drawable; any non-ImageView argument throws.
        return ((ImageView) image).getDrawable() instanceof GlideBitmapDrawable;
    }

    private static List<String> paths(List<Object> items) {
        List<String> paths = new ArrayList<>();
        for (Object item : items) {
            // Non-photo rows, such as the add entry, are skipped, so the result lists photo paths
            // in row order.
            if (item instanceof MyPhotoBean) {
                paths.add(((MyPhotoBean) item).getImage_path());
            }
        }
        return paths;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth first, checking a node before its children, and returns the first match
        // or null when none exists.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
