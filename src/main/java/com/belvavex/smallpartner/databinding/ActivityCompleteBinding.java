/*
 * Binds the views of the activity_complete layout to a CompleteActViewModel. Thirteen
 * ObservableField<String> members of the model fill text views, edit fields and two image views,
 * and the model also becomes the click listener of twelve views. Text typed into three edit fields
 * is written back to the matching model fields. Changes are recorded as bits in one shared long,
 * mDirtyFlags, guarded by synchronizing on the binding. onFieldChange, setViewModel and
 * invalidateAll only set bits and request a rebind; executeBindings later takes and clears those
 * bits and updates only the views whose bits are set, and instances come from the static inflate
 * and bind methods.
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
import com.belvavex.smallpartner.viewmodel.CompleteActViewModel;

/**
 * Public final fields give callers direct access to views found in the layout; the base
 * ViewDataBinding supplies the view lookup, listener registration and rebind scheduling that the
 * methods below call into.
 */
public class ActivityCompleteBinding extends ViewDataBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped from resource id to their slot in
     * the bindings array; slots 16 to 22 follow the sixteen slots 0 to 15 that the constructor
     * fills with tagged, bound views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.title_tv, 17);
        sViewsWithIds.put(R.id.layout_header_right, 18);
        sViewsWithIds.put(R.id.iv_header_right1, 19);
        sViewsWithIds.put(R.id.iv_header_right2, 20);
        sViewsWithIds.put(R.id.tv_header_right, 21);
        sViewsWithIds.put(R.id.ll_shoujianren, 22);
    }

    /**
     * Slot 14: shows the image taken from viewModel.usercardPhoto and passes clicks to the view
     * model.
     */
    @NonNull
    public final ImageView civIdcard;
    @NonNull
    public final ImageView civUserphoto;
    /**
     * The three EditTexts are private: the binding both writes their text from the model and reads
     * it back through the inverse listeners.
     */
    @NonNull
    private final EditText editIdcardnum;
    /**
     * Called through the text watcher installed in executeBindings whenever editIdcardnum's text
     * changes; copies the current text into viewModel.idcardnum, and does nothing when no model is
     * set or its idcardnum field is null, so edits made before setViewModel are not stored
     * anywhere.
     */
    private InverseBindingListener editIdcardnumAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idcardnum.get()
            //         is viewModel.idcardnum.set((java.lang.String) ((object) callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editIdcardnum);
            // viewModel
            CompleteActViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idcardnum
            android.databinding.ObservableField<java.lang.String> viewModelIdcardnum = null;
            // viewModel.idcardnum != null
            boolean viewModelIdcardnumJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdcardnum = viewModel.idcardnum;

                viewModelIdcardnumJavaLangObjectNull = (viewModelIdcardnum) != (null);
                if (viewModelIdcardnumJavaLangObjectNull) {




                    // If executeBindings has registered this field in slot 7, setting it notifies
                    // the binding, which marks bit 0x80 and schedules editIdcardnum to receive the
                    // same value again.
                    viewModelIdcardnum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private final EditText editNick;
    /**
     * Same write-back as for the id card number, from editNick into viewModel.nick with the same
     * null guards; the resulting change notification arrives as local field 8 and bit 0x100.
     */
    private InverseBindingListener editNickAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nick.get()
            //         is viewModel.nick.set((java.lang.String) ((object) callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editNick);
            // viewModel
            CompleteActViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nick
            android.databinding.ObservableField<java.lang.String> viewModelNick = null;
            // viewModel.nick != null
            boolean viewModelNickJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNick = viewModel.nick;

                viewModelNickJavaLangObjectNull = (viewModelNick) != (null);
                if (viewModelNickJavaLangObjectNull) {




                    viewModelNick.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private final EditText editHobby;
    /**
     * Write-back from editHobby into viewModel.hobby, guarded the same way; its change
     * notification arrives as local field 9 and bit 0x200.
     */
    private InverseBindingListener editHobbyAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hobby.get()
            //         is viewModel.hobby.set((java.lang.String) ((object) callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editHobby);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.belvavex.smallpartner.viewmodel.CompleteActViewModel viewModel = mViewModel;
            // viewModel.hobby != null
            boolean viewModelHobbyJavaLangObjectNull = false;
            // viewModel.hobby
            android.databinding.ObservableField<java.lang.String> viewModelHobby = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelHobby = viewModel.hobby;

                viewModelHobbyJavaLangObjectNull = (viewModelHobby) != (null);
                if (viewModelHobbyJavaLangObjectNull) {




                    viewModelHobby.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * ivBack, ivHeaderRight1, ivHeaderRight2, layoutHeaderRight, titleTv, tvHeaderRight and
     * llShoujianren come from the id table (slots 16 to 22) and are never touched by
     * executeBindings; callers set them up directly.
     */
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
     * The only binding variable and may be null, in which case every bound view gets null text, a
     * null click listener and a null address passed to loadImage.
     */
    @Nullable
    private CompleteActViewModel mViewModel;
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
    public final TextView tvRegcomplete;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvWeight;
    /**
     * Pending-change bits: 0x1 to 0x1000 stand for local fields 0 to 12 in the order used by
     * onFieldChange, 0x2000 for a new view model and 0x4000 for invalidateAll. The -1 start value
     * is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 13 to the base as the number of observable slots, matching local field ids 0 to 12,
     * and asks mapBindings to collect 23 views into an array indexed by slot.
     */
    public ActivityCompleteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 13);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.civIdcard = (ImageView) bindings[14];
        // Clearing the tag removes the marker by which mapBindings located this bound view,
        // leaving the tag free once binding is set up.
        this.civIdcard.setTag(null);
        this.civUserphoto = (ImageView) bindings[2];
        this.civUserphoto.setTag(null);
        this.editIdcardnum = (EditText) bindings[13];
        this.editIdcardnum.setTag(null);
        this.editNick = (EditText) bindings[3];
        this.editNick.setTag(null);
        this.editHobby = (EditText) bindings[7];
        this.editHobby.setTag(null);
        // Id-only views are found through sViewsWithIds rather than a tag, so no tag is cleared
        // for them.
        this.ivBack = (ImageView) bindings[16];
        this.ivHeaderRight1 = (ImageView) bindings[19];
        this.ivHeaderRight2 = (ImageView) bindings[20];
        // Slot 1: bound only as a click target for the view model, with no text or image.
        this.layoutHeaderLeft = (LinearLayout) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.layoutHeaderRight = (LinearLayout) bindings[18];
        this.llComplete = (LinearLayout) bindings[0];
        this.llComplete.setTag(null);
        this.llShoujianren = (LinearLayout) bindings[22];
        this.titleTv = (TextView) bindings[17];
        this.tvBirthday = (TextView) bindings[4];
        this.tvBirthday.setTag(null);
        this.tvConstellation = (TextView) bindings[5];
        this.tvConstellation.setTag(null);
        this.tvHeaderRight = (TextView) bindings[21];
        this.tvHeight = (TextView) bindings[10];
        this.tvHeight.setTag(null);
        this.tvIncomeing = (TextView) bindings[9];
        this.tvIncomeing.setTag(null);
        this.tvNativeplace = (TextView) bindings[12];
        this.tvNativeplace.setTag(null);
        this.tvProfessiona = (TextView) bindings[8];
        this.tvProfessiona.setTag(null);
        // Slot 15: like layoutHeaderLeft, a click target only; no model field feeds its text.
        this.tvRegcomplete = (TextView) bindings[15];
        this.tvRegcomplete.setTag(null);
        this.tvSex = (TextView) bindings[6];
        this.tvSex.setTag(null);
        this.tvWeight = (TextView) bindings[11];
        this.tvWeight.setTag(null);
        // Attaches this binding to the root view, and invalidateAll schedules the first full
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x4000 is part of every mask tested in executeBindings,
            // so this single bit already forces every view update, including the one-time text
            // watcher setup.
            mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings to run later rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x4000, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.belvavex.smallpartner.viewmodel.CompleteActViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and marks bit 0x2000. Every field mask in executeBindings contains 0x2000,
     * so the next pass re-reads all thirteen fields, re-registers their listeners against the new
     * model and resets the click listeners; the text watchers are not reinstalled because that
     * block tests only 0x4000.
     */
    public void setViewModel(@Nullable CompleteActViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 2 changed, before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public CompleteActViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIncoming((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelBirthday((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelUserPhoto((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelWeight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelNativeplace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelProfessiona((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelUsercardPhoto((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelIdcardnum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelNick((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelHobby((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelHeight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelSex((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeViewModelConstellation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, which ObservableField reports when its value is set, marks the bit; any
     * other property id is ignored and returns false. The twelve methods below follow the same
     * pattern, each with bit 0x1 shifted left by its local field id.
     */
    private boolean onChangeViewModelIncoming(ObservableField<String> ViewModelIncoming, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelBirthday(ObservableField<String> ViewModelBirthday, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserPhoto(ObservableField<String> ViewModelUserPhoto, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeight(ObservableField<String> ViewModelWeight, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelNativeplace(ObservableField<String> ViewModelNativeplace, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfessiona(ObservableField<String> ViewModelProfessiona, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelUsercardPhoto(ObservableField<String> ViewModelUsercardPhoto, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is also reached after each edit written back by
     * editIdcardnumAndroidTextAttrChanged, since that write goes through this field.
     */
    private boolean onChangeViewModelIdcardnum(ObservableField<String> ViewModelIdcardnum, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelNick(ObservableField<String> ViewModelNick, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelHobby(ObservableField<String> ViewModelHobby, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeight(ObservableField<String> ViewModelHeight, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelSex(ObservableField<String> ViewModelSex, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 for constellation; combined with 0x2000 and 0x4000 it gives the mask 0x7000 used
     * in executeBindings.
     */
    private boolean onChangeViewModelConstellation(ObservableField<String> ViewModelConstellation, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelNickGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelIncoming = null;
        android.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserPhoto = null;
        java.lang.String viewModelUserPhotoGet = null;
        java.lang.String viewModelNativeplaceGet = null;
        java.lang.String viewModelHobbyGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelWeight = null;
        java.lang.String viewModelIdcardnumGet = null;
        java.lang.String viewModelSexGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNativeplace = null;
        android.databinding.ObservableField<java.lang.String> viewModelProfessiona = null;
        java.lang.String viewModelBirthdayGet = null;
        java.lang.String viewModelUsercardPhotoGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUsercardPhoto = null;
        android.databinding.ObservableField<java.lang.String> viewModelIdcardnum = null;
        java.lang.String viewModelHeightGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNick = null;
        java.lang.String viewModelWeightGet = null;
        java.lang.String viewModelProfessionaGet = null;
        java.lang.String viewModelConstellationGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelHobby = null;
        java.lang.String viewModelIncomingGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelHeight = null;
        android.databinding.ObservableField<java.lang.String> viewModelSex = null;
        android.databinding.ObservableField<java.lang.String> viewModelConstellation = null;
        // viewModel
        com.belvavex.smallpartner.viewmodel.CompleteActViewModel viewModel = mViewModel;

        // Each mask is the field's own bit plus 0x2000 and 0x4000. Example: after
        // viewModel.nick.set, dirtyFlags is 0x100; 0x100 & 0x6001 is 0, so incoming is skipped,
        // while 0x100 & 0x6100 is 0x100, so only the nick block and the editNick update run.
        if ((dirtyFlags & 0x6001L) != 0) {

            if (viewModel != null) {
                // read viewModel.incoming
                viewModelIncoming = viewModel.incoming;
            }
            // Called even when the field is null: updateRegistration points slot 0 at the current
            // object, dropping the listener on a field of a previous model, or leaving the slot
            // empty when there is none.
            updateRegistration(0, viewModelIncoming);


            // With no model or a null field the value stays null, and tvIncomeing later receives
            // null text.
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
            // Slot 6 holds the usercardPhoto field, whose value is loaded into civIdcard, not
            // civUserphoto.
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
            // After a write-back from editIdcardnum this read returns the text just typed, which
            // is then set again on the same view.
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
        // Constellation's own bit is 0x1000, so its mask reads 0x7000 rather than the 0x6xxx form
        // of the others.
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
        // Runs only for a new model or a full invalidation. The model is passed as the
        // View.OnClickListener of twelve views, so CompleteActViewModel must implement that
        // interface, and a null model removes their click handling.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.civIdcard.setOnClickListener(viewModel);
            this.civUserphoto.setOnClickListener(viewModel);
            this.layoutHeaderLeft.setOnClickListener(viewModel);
            this.tvBirthday.setOnClickListener(viewModel);
            this.tvConstellation.setOnClickListener(viewModel);
            this.tvHeight.setOnClickListener(viewModel);
            this.tvIncomeing.setOnClickListener(viewModel);
            this.tvNativeplace.setOnClickListener(viewModel);
            this.tvProfessiona.setOnClickListener(viewModel);
            this.tvRegcomplete.setOnClickListener(viewModel);
            this.tvSex.setOnClickListener(viewModel);
            this.tvWeight.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The usercardPhoto value goes into civIdcard with false as the flag and the
            // shangchuan_shenfenzheng drawable as the last argument; civUserphoto below gets
            // userPhoto with true and shangchuan. BindingImageViewConfig decides how these
            // arguments are used.
            BindingImageViewConfig.loadImage(this.civIdcard, viewModelUsercardPhotoGet, false, getDrawableFromResource(civIdcard, R.drawable.shangchuan_shenfenzheng));
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            BindingImageViewConfig.loadImage(this.civUserphoto, viewModelUserPhotoGet, true, getDrawableFromResource(civUserphoto, R.drawable.shangchuan));
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // The binding adapter's setText leaves the view alone when its current text already
            // matches, so pushing back a value the user just typed does not rewrite the field or
            // trigger another round of write-back.
            TextViewBindingAdapter.setText(this.editIdcardnum, viewModelIdcardnumGet);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            // Installed only on a pass that includes 0x4000, the first after construction or any
            // later invalidateAll; each watcher calls the matching inverse listener after a text
            // change, which is what pushes user input into the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editIdcardnum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editIdcardnumAndroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNick, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editNickAndroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHobby, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editHobbyAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            TextViewBindingAdapter.setText(this.editNick, viewModelNickGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            TextViewBindingAdapter.setText(this.editHobby, viewModelHobbyGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.tvBirthday, viewModelBirthdayGet);
        }
        // Tests 0x7000, constellation's mask, the same test used when its value was read.
        if ((dirtyFlags & 0x7000L) != 0) {

            TextViewBindingAdapter.setText(this.tvConstellation, viewModelConstellationGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            TextViewBindingAdapter.setText(this.tvHeight, viewModelHeightGet);
        }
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

            // Last of the text updates; a null weight value leaves tvWeight with null text.
            TextViewBindingAdapter.setText(this.tvWeight, viewModelWeightGet);
        }
    }

    /**
     * Inflates activity_complete with the default binding component; root and attachToRoot behave
     * as in LayoutInflater.
     */
    @NonNull
    public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding of this class created for
        // it.
        return (ActivityCompleteBinding)DataBindingUtil.<ActivityCompleteBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.activity_complete, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached, then bound through bind, which checks
        // the root's tag.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.activity_complete, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompleteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/activity_complete_0; any other view is
        // rejected here, before the constructor casts its slots to fixed view types.
        if (!"layout/activity_complete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompleteBinding(bindingComponent, view);
    }
}
