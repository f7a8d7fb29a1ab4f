package com.belvavex.smallpartner;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The images the device holds: small JPEG files in its Pictures folder, listed by this provider
 * of the media store, where the photo picker looks for them.
 */
public class DeviceImages extends ContentProvider {
    /**
     * Static so the provider instance Robolectric creates sees what hold sets.
     */
    private static final List<String> paths = new ArrayList<>();

    /** Makes the device hold these images and no others; returns their paths. */
    public static List<String> hold(String... names) throws IOException {
        // Registered under the media store's authority on every hold, so the picker's queries
        // reach this provider.
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        // Cleared so images from an earlier hold do not remain.
        paths.clear();
        for (String name : names) {
            paths.add(file(name).getPath());
        }
        // The live list is returned; a later hold changes it.
        return paths;
    }

    /** A small JPEG file in the device's Pictures folder. */
    public static File file(String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs returns false when the folder already exists; that is ignored.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40×30 bitmap written as JPEG at quality 90; an existing file of that name is
            // overwritten.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only the DATA column is given. Projection, selection and sort are ignored, so every
        // query lists all held paths in hold order.
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        for (String path : paths) {
            cursor.addRow(new Object[]{path});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Read-only: nothing is added, and delete and update change no rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
