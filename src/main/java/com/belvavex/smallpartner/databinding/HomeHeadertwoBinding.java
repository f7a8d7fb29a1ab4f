/*
 * Binds the home_headertwo layout: a LinearLayout root holding the image ivOther, the text tvOther
 * and many other text views, image views and rows. Only ivOther and tvOther depend on data.
 * executeBindings reads picture and rmk from a nullable HomeImgAndName and passes them to
 * BindingImageViewConfig.loadImage and TextViewBindingAdapter.setText whenever the view-model bit
 * 0x1 or the full-invalidate bit 0x2 is set. Every other view is only looked up once in the
 * constructor and exposed as a public field for callers to use directly. Setting the view model
 * raises its bit and schedules a rebind, and the static inflate and bind methods build instances.
 */
package com.belvavex.smallpartner.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.HomeImgAndName;

public class HomeHeadertwoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are taken by the
        // tagged views (root, ivOther, tvOther), so the views found by id fill slots 3 to 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_running, 3);
        sViewsWithIds.put(R.id.tv_tubu, 4);
        sViewsWithIds.put(R.id.tv_ride, 5);
        sViewsWithIds.put(R.id.tv_qiche, 6);
        sViewsWithIds.put(R.id.tv_ball, 7);
        sViewsWithIds.put(R.id.tv_swimming, 8);
        sViewsWithIds.put(R.id.tv_jianshen, 9);
        sViewsWithIds.put(R.id.tv_cityplay, 10);
        sViewsWithIds.put(R.id.tv_domesticplay, 11);
        sViewsWithIds.put(R.id.tv_foreignplay, 12);
        sViewsWithIds.put(R.id.tv_driveplay, 13);
        sViewsWithIds.put(R.id.tv_movie, 14);
        sViewsWithIds.put(R.id.tv_performance, 15);
        sViewsWithIds.put(R.id.tv_saishi, 16);
        sViewsWithIds.put(R.id.tv_game, 17);
        sViewsWithIds.put(R.id.tv_qipai, 18);
        sViewsWithIds.put(R.id.tv_ktv, 19);
        sViewsWithIds.put(R.id.tv_jiuba, 20);
        sViewsWithIds.put(R.id.tv_rice, 21);
        sViewsWithIds.put(R.id.tv_house, 22);
        sViewsWithIds.put(R.id.tv_pinche, 23);
        sViewsWithIds.put(R.id.tv_entrepreneurship, 24);
        sViewsWithIds.put(R.id.tv_jianzhi, 25);
        sViewsWithIds.put(R.id.tv_read, 26);
        sViewsWithIds.put(R.id.tv_study, 27);
        // The image and the two rows take the last three slots, 28 to 30, after the twenty-five
        // text views in slots 3 to 27.
        sViewsWithIds.put(R.id.iv_companion, 28);
        sViewsWithIds.put(R.id.ll_douyin, 29);
        sViewsWithIds.put(R.id.ll_shijiebei, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivCompanion;
    @NonNull
    public final android.widget.ImageView ivOther;
    @NonNull
    public final android.widget.LinearLayout llDouyin;
    @NonNull
    public final android.widget.LinearLayout llShijiebei;
    @NonNull
    public final android.widget.TextView tvBall;
    @NonNull
    public final android.widget.TextView tvCityplay;
    @NonNull
    public final android.widget.TextView tvDomesticplay;
    @NonNull
    public final android.widget.TextView tvDriveplay;
    @NonNull
    public final android.widget.TextView tvEntrepreneurship;
    @NonNull
    public final android.widget.TextView tvForeignplay;
    @NonNull
    public final android.widget.TextView tvGame;
    @NonNull
    public final android.widget.TextView tvHouse;
    @NonNull
    public final android.widget.TextView tvJianshen;
    @NonNull
    public final android.widget.TextView tvJianzhi;
    @NonNull
    public final android.widget.TextView tvJiuba;
    @NonNull
    public final android.widget.TextView tvKtv;
    @NonNull
    public final android.widget.TextView tvMovie;
    @NonNull
    public final android.widget.TextView tvOther;
    @NonNull
    public final android.widget.TextView tvPerformance;
    @NonNull
    public final android.widget.TextView tvPinche;
    @NonNull
    public final android.widget.TextView tvQiche;
    @NonNull
    public final android.widget.TextView tvQipai;
    @NonNull
    public final android.widget.TextView tvRead;
    @NonNull
    public final android.widget.TextView tvRice;
    @NonNull
    public final android.widget.TextView tvRide;
    @NonNull
    public final android.widget.TextView tvRunning;
    @NonNull
    public final android.widget.TextView tvSaishi;
    @NonNull
    public final android.widget.TextView tvStudy;
    @NonNull
    public final android.widget.TextView tvSwimming;
    @NonNull
    public final android.widget.TextView tvTubu;
    // variables
    @Nullable
    private HomeImgAndName mViewModel;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeHeadertwoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 31 is the highest slot, 30, plus one; an id mapped to slot 31 or above would fall
        // outside this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        // Views found by id, such as this one, keep their own tags; only the tagged slots 0, 1 and
        // 2 are reset below.
        this.ivCompanion = (android.widget.ImageView) bindings[28];
        this.ivOther = (android.widget.ImageView) bindings[1];
        // ivOther sits in a tagged slot because its image is set from data, so its binding tag is
        // cleared once it has been found.
        this.ivOther.setTag(null);
        this.llDouyin = (android.widget.LinearLayout) bindings[29];
        this.llShijiebei = (android.widget.LinearLayout) bindings[30];
        // The root is slot 0; clearing its tag here happens before setRootTag stores this binding
        // on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBall = (android.widget.TextView) bindings[7];
        this.tvCityplay = (android.widget.TextView) bindings[10];
        this.tvDomesticplay = (android.widget.TextView) bindings[11];
        this.tvDriveplay = (android.widget.TextView) bindings[13];
        this.tvEntrepreneurship = (android.widget.TextView) bindings[24];
        this.tvForeignplay = (android.widget.TextView) bindings[12];
        this.tvGame = (android.widget.TextView) bindings[17];
        this.tvHouse = (android.widget.TextView) bindings[22];
        this.tvJianshen = (android.widget.TextView) bindings[9];
        this.tvJianzhi = (android.widget.TextView) bindings[25];
        this.tvJiuba = (android.widget.TextView) bindings[20];
        this.tvKtv = (android.widget.TextView) bindings[19];
        this.tvMovie = (android.widget.TextView) bindings[14];
        // tvOther is the other data-driven view, at tagged slot 2, with its binding tag cleared
        // like ivOther's.
        this.tvOther = (android.widget.TextView) bindings[2];
        this.tvOther.setTag(null);
        this.tvPerformance = (android.widget.TextView) bindings[15];
        this.tvPinche = (android.widget.TextView) bindings[23];
        this.tvQiche = (android.widget.TextView) bindings[6];
        this.tvQipai = (android.widget.TextView) bindings[18];
        this.tvRead = (android.widget.TextView) bindings[26];
        this.tvRice = (android.widget.TextView) bindings[21];
        this.tvRide = (android.widget.TextView) bindings[5];
        this.tvRunning = (android.widget.TextView) bindings[3];
        this.tvSaishi = (android.widget.TextView) bindings[16];
        this.tvStudy = (android.widget.TextView) bindings[27];
        this.tvSwimming = (android.widget.TextView) bindings[8];
        this.tvTubu = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Ends construction with a full invalidation, so the first pass fills the image and text
        // even when no view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidate bit 0x2, which the 0x3 mask in executeBindings
                // treats the same as a view-model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (2 == variableId) {
            setViewModel((HomeImgAndName) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeImgAndName ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; several sets before the next frame end in a single
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public HomeImgAndName getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed-field slots, so no field change callbacks can
        // arrive and none are handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock, so a set that lands during
            // this pass raises a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        // Both stay null when the view model is null, so the views are refreshed with null rather
        // than left with the previous model's picture and text.
        java.lang.String viewModelPicture = null;
        java.lang.String viewModelRmk = null;
        com.belvavex.smallpartner.model.HomeImgAndName viewModel = mViewModel;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so both the
        // image and the text are refreshed; with flags 0 neither view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.picture
                    viewModelPicture = viewModel.getPicture();
                    // read viewModel.rmk
                    viewModelRmk = viewModel.getRmk();
                }

                // The false and the null drawable are passed the same way on every pass; only the
                // picture string changes between calls.
                com.belvavex.smallpartner.bindingconfig.BindingImageViewConfig.loadImage(this.ivOther, viewModelPicture, false, (Drawable) null);
                // The library adapter skips setText when the new text matches what is shown, so a
                // null rmk with an already empty view makes no change.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOther, viewModelRmk);
        }
    }
    public static HomeHeadertwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeHeadertwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeHeadertwoBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.home_headertwo, root, attachToRoot, bindingComponent);
    }
    public static HomeHeadertwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeHeadertwoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the root through
        // bind.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.home_headertwo, null, false), bindingComponent);
    }
    public static HomeHeadertwoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeHeadertwoBinding bind(@NonNull View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views from any other layout, since the 31-slot mapping in the constructor only
        // fits home_headertwo.
        if (!"layout/home_headertwo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeHeadertwoBinding(bindingComponent, view);
    }
}
