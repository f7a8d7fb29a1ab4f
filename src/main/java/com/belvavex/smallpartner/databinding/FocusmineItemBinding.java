/*
 * Binds one FocusMineModel.FocusMineBean to the nine views of the focusmine_item row: photo,
 * gender icon, nickname, trust-score line, focus button, age, constellation and hobby.
 * setViewModel stores the bean, sets a dirty bit and asks the base class to rebind.
 * executeBindings later takes and clears the dirty flags under the object lock, reads each bean
 * getter once, builds the label strings from string resources and pushes every value into its
 * view. Instances come from the static inflate and bind methods, and bind refuses any root whose
 * tag is not this layout's tag.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.FocusMineModel;

public class FocusmineItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding keeps is a tagged view that mapBindings finds by index;
     * none is looked up by ID.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView civUserphoto;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvConstellation;
    @NonNull
    public final android.widget.TextView tvFocusmine;
    @NonNull
    public final android.widget.TextView tvHobby;
    @NonNull
    public final android.widget.TextView tvNick;
    /**
     * Stays null until setViewModel is called, and while it is null executeBindings fills the
     * views with null strings and zero numbers.
     */
    @Nullable
    private FocusMineModel.FocusMineBean mViewModel;

    public FocusmineItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the nine bound views into an array indexed as the layout numbers them, for
        // example slot 1 for the photo and slot 3 for the nickname. Each setTag(null) that follows
        // clears the lookup tag from a view once it has been captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.civUserphoto = (android.widget.ImageView) bindings[1];
        this.civUserphoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAge = (android.widget.TextView) bindings[6];
        this.tvAge.setTag(null);
        this.tvConstellation = (android.widget.TextView) bindings[7];
        this.tvConstellation.setTag(null);
        this.tvFocusmine = (android.widget.TextView) bindings[5];
        this.tvFocusmine.setTag(null);
        this.tvHobby = (android.widget.TextView) bindings[8];
        this.tvHobby.setTag(null);
        this.tvNick = (android.widget.TextView) bindings[3];
        this.tvNick.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if no bean is ever set.
        invalidateAll();
    }

    /**
     * Bit 0x2 means a full rebind. Together with the view-model bit 0x1 it forms the 0x3 mask that
     * every branch of executeBindings tests, so either bit refreshes all views.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, and it is routed to setViewModel. Any other id returns false
     * and leaves the binding unchanged. A value of the wrong type for id 2 fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setViewModel((FocusMineModel.FocusMineBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is set, so the pending pass reads the new value.
     * notifyPropertyChanged(2) tells observers of this binding that variable 2 changed.
     */
    public void setViewModel(@Nullable FocusMineModel.FocusMineBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public FocusMineModel.FocusMineBean getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setViewModel that arrives during
        // this pass sets its bit again and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSeximageid = 0;
        boolean viewModelStatusInt0 = false;
        java.lang.String viewModelScore = null;
        java.lang.String mboundView4AndroidStringPeopleTrust1ViewModelScore = null;
        int viewModelStatus = 0;
        java.lang.String viewModelAge = null;
        android.graphics.drawable.Drawable viewModelStatusInt0TvFocusmineAndroidDrawableShouyeShapeXinrenTvFocusmineAndroidDrawableShouyeShapeHavexinren = null;
        int viewModelFoucustextcolor = 0;
        java.lang.String mboundView4AndroidStringPeopleTrust1ViewModelScoreMboundView4AndroidStringPeopleTrust2 = null;
        java.lang.String viewModelNick = null;
        java.lang.String viewModelHobby = null;
        java.lang.String tvHobbyAndroidStringPeopleHobbyViewModelHobby = null;
        java.lang.String viewModelSubImages = null;
        java.lang.String viewModelFoucustext = null;
        java.lang.String viewModelConstellation = null;
        com.belvavex.smallpartner.model.FocusMineModel.FocusMineBean viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default: null for the strings and 0 for
                // status, colour and image id.
                if (viewModel != null) {
                    // read viewModel.seximageid
                    viewModelSeximageid = viewModel.getSeximageid();
                    // read viewModel.score
                    viewModelScore = viewModel.getScore();
                    // read viewModel.age
                    viewModelAge = viewModel.getAge();
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.foucustextcolor
                    viewModelFoucustextcolor = viewModel.getFoucustextcolor();
                    // read viewModel.nick
                    viewModelNick = viewModel.getNick();
                    // read viewModel.hobby
                    viewModelHobby = viewModel.getHobby();
                    // read viewModel.subImages
                    viewModelSubImages = viewModel.getSubImages();
                    // read viewModel.foucustext
                    viewModelFoucustext = viewModel.getFoucustext();
                    // read viewModel.constellation
                    viewModelConstellation = viewModel.getConstellation();
                }
            if((dirtyFlags & 0x3L) != 0) {
                    // String concatenation turns a null score into the text null, so the trust
                    // line still builds. For example, a score of 85 yields the people_trust1 text,
                    // then 85, with the people_trust2 text appended after it.
                    mboundView4AndroidStringPeopleTrust1ViewModelScore = (mboundView4.getResources().getString(R.string.people_trust1)) + (viewModelScore);
            }
                // read viewModel.status == 0
                viewModelStatusInt0 = viewModelStatus == 0;
            if((dirtyFlags & 0x3L) != 0) {
                // Status 0 sets local bit 0x8 and any other status sets local bit 0x4. A null bean
                // counts as status 0.
                if(viewModelStatusInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The hobby line is the people_hobby text followed by the hobby, so a null hobby
                // shows as the label followed by null.
                tvHobbyAndroidStringPeopleHobbyViewModelHobby = (tvHobby.getResources().getString(R.string.people_hobby)) + (viewModelHobby);
            if((dirtyFlags & 0x3L) != 0) {
                    mboundView4AndroidStringPeopleTrust1ViewModelScoreMboundView4AndroidStringPeopleTrust2 = (mboundView4AndroidStringPeopleTrust1ViewModelScore) + (mboundView4.getResources().getString(R.string.people_trust2));
                // Status 0, which includes a null bean, gets the shouye_shape_xinren background;
                // any other status gets shouye_shape_havexinren.
                if((dirtyFlags & 0x3L) != 0) {
                    // background depends on whether viewModel.status is 0
                    viewModelStatusInt0TvFocusmineAndroidDrawableShouyeShapeXinrenTvFocusmineAndroidDrawableShouyeShapeHavexinren = viewModelStatusInt0 ? getDrawableFromResource(tvFocusmine, R.drawable.shouye_shape_xinren) : getDrawableFromResource(tvFocusmine, R.drawable.shouye_shape_havexinren);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the subImages value, the true flag and the morentouxiang drawable to the
            // project's image helper for the photo view.
            com.belvavex.smallpartner.bindingconfig.BindingImageViewConfig.loadImage(this.civUserphoto, viewModelSubImages, true, getDrawableFromResource(civUserphoto, R.drawable.morentouxiang));

            // Sets the gender icon from the resource id held in seximageid; a null bean passes 0.
            com.belvavex.smallpartner.bindingconfig.BindingImageViewConfig.setSrc(this.mboundView2, viewModelSeximageid);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringPeopleTrust1ViewModelScoreMboundView4AndroidStringPeopleTrust2);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelAge);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstellation, viewModelConstellation);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFocusmine, viewModelStatusInt0TvFocusmineAndroidDrawableShouyeShapeXinrenTvFocusmineAndroidDrawableShouyeShapeHavexinren);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocusmine, viewModelFoucustext);

                // The colour is a raw colour int taken from the bean. With a null bean it is 0,
                // which Android treats as fully transparent text.
                this.tvFocusmine.setTextColor(viewModelFoucustextcolor);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHobby, tvHobbyAndroidStringPeopleHobbyViewModelHobby);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, viewModelNick);
        }
    }

    @NonNull
    public static FocusmineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FocusmineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which builds this binding for the focusmine_item layout
        // and attaches it to root only when attachToRoot is true.
        return (FocusmineItemBinding) DataBindingUtil.inflate(inflater, R.layout.focusmine_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FocusmineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FocusmineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting view directly, so no parent ViewGroup is
        // involved.
        return bind(inflater.inflate(R.layout.focusmine_item, null, false), bindingComponent);
    }

    @NonNull
    public static FocusmineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FocusmineItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, throws
        // a RuntimeException instead of being bound to the wrong layout.
        if (!"layout/focusmine_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FocusmineItemBinding(bindingComponent, view);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
