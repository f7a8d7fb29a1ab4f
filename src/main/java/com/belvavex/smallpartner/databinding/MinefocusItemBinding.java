/*
 * Binds one MineFocusModel.MineFocusBean to the views of the minefocus_item layout: a photo, an
 * image chosen by an int id, nick, age, constellation, a hobby line, and a score line wrapped
 * between two string resources. The static inflate and bind methods build an instance only from a
 * view whose root tag matches this layout, and the constructor maps the views and marks everything
 * dirty. setViewModel stores the bean, sets a dirty bit and requests a rebind. executeBindings
 * then snapshots and clears the bits and pushes the bean's values into the views. mDirtyFlags is
 * the state these steps share, and it is read and written under the instance lock.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.bindingconfig.BindingImageViewConfig;
import com.belvavex.smallpartner.model.MineFocusModel;

public class MinefocusItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_cancalfocus has no bound value, so it is reached only through this id-to-slot entry,
        // which places it in slot 8 of the bindings array.
        sViewsWithIds.put(R.id.tv_cancalfocus, 8);
    }
    // views
    @NonNull
    public final ImageView civUserphoto;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvCancalfocus;
    @NonNull
    public final TextView tvConstellation;
    @NonNull
    public final TextView tvHobby;
    @NonNull
    public final TextView tvNick;
    // variables
    @Nullable
    private MineFocusModel.MineFocusBean mViewModel;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidation; starting at -1
     * sets every bit until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MinefocusItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an array of 9 slots, indices 0 to 8, with the layout's views; each cast below
        // depends on its slot holding the view type named there.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.civUserphoto = (ImageView) bindings[1];
        this.civUserphoto.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAge = (TextView) bindings[5];
        this.tvAge.setTag(null);
        // Unlike every other captured view, tvCancalfocus keeps its tag; it is the one view mapped
        // through sViewsWithIds.
        this.tvCancalfocus = (TextView) bindings[8];
        this.tvConstellation = (TextView) bindings[6];
        this.tvConstellation.setTag(null);
        this.tvHobby = (TextView) bindings[7];
        this.tvHobby.setTag(null);
        this.tvNick = (TextView) bindings[3];
        this.tvNick.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass fills every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; 0x2 alone still
                // passes the 0x3 mask in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (2 == variableId) {
            setViewModel((MineFocusModel.MineFocusBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MineFocusModel.MineFocusBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1 under the lock that executeBindings also uses to read and clear the flags,
            // so a bit set during a pass survives for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public MineFocusModel.MineFocusBean getViewModel() {
        return mViewModel;
    }

    /**
     * Always false: the constructor passes 0 to the superclass, so no observable fields are
     * registered whose changes would need handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags in one locked step; a setViewModel call after this point
        // sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelScore = null;
        int viewModelSeximageid = 0;
        java.lang.String stringValueOfTvHobbyAndroidStringPeopleHobbyViewModelHobby = null;
        java.lang.String viewModelAge = null;
        java.lang.String stringValueOfMboundView4AndroidStringPeopleTrust1ViewModelScoreMboundView4AndroidStringPeopleTrust2 = null;
        java.lang.String viewModelNick = null;
        java.lang.String viewModelHobby = null;
        java.lang.String viewModelSubImages = null;
        java.lang.String viewModelConstellation = null;
        com.belvavex.smallpartner.model.MineFocusModel.MineFocusBean viewModel = mViewModel;

        // Either bit passes: after setViewModel 0x1 & 0x3 = 1, and after invalidateAll 0x2 & 0x3 =
        // 2, so both a new bean and a full invalidation recompute every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and the image id stays 0; the
                // concatenations below then append the text null after the resource prefixes.
                if (viewModel != null) {
                    // read viewModel.score
                    viewModelScore = viewModel.getScore();
                    // read viewModel.seximageid
                    viewModelSeximageid = viewModel.getSeximageid();
                    // read viewModel.age
                    viewModelAge = viewModel.getAge();
                    // read viewModel.nick
                    viewModelNick = viewModel.getNick();
                    // read viewModel.hobby
                    viewModelHobby = viewModel.getHobby();
                    // read viewModel.subImages
                    viewModelSubImages = viewModel.getSubImages();
                    // read viewModel.constellation
                    viewModelConstellation = viewModel.getConstellation();
                }


                // The score line is built as people_trust1 + score + people_trust2; for a score of
                // 80 it is the first resource's text, then 80, then the second resource's text.
                java.lang.String stringValueOfMboundView4AndroidStringPeopleTrust1ViewModelScore = mboundView4.getResources().getString(R.string.people_trust1) + viewModelScore;
                stringValueOfTvHobbyAndroidStringPeopleHobbyViewModelHobby = tvHobby.getResources().getString(R.string.people_hobby) + viewModelHobby;


                stringValueOfMboundView4AndroidStringPeopleTrust1ViewModelScoreMboundView4AndroidStringPeopleTrust2 = stringValueOfMboundView4AndroidStringPeopleTrust1ViewModelScore + mboundView4.getResources().getString(R.string.people_trust2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the subImages value into the photo view through BindingImageViewConfig,
            // passing true and the morentouxiang drawable as the extra arguments.
            BindingImageViewConfig.loadImage(this.civUserphoto, viewModelSubImages, true, getDrawableFromResource(civUserphoto, R.drawable.morentouxiang));
            // The int from getSeximageid goes straight to setSrc; when there is no bean this is 0.
            BindingImageViewConfig.setSrc(this.mboundView2, viewModelSeximageid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfMboundView4AndroidStringPeopleTrust1ViewModelScoreMboundView4AndroidStringPeopleTrust2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstellation, viewModelConstellation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHobby, stringValueOfTvHobbyAndroidStringPeopleHobbyViewModelHobby);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, viewModelNick);
        }
    }
    @NonNull
    public static MinefocusItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MinefocusItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates minefocus_item through DataBindingUtil, which attaches the view to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<MinefocusItemBinding>inflate(inflater, R.layout.minefocus_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MinefocusItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MinefocusItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.minefocus_item, null, false), bindingComponent);
    }
    @NonNull
    public static MinefocusItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MinefocusItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag and throws with the actual tag
        // in the message, so a view from another layout cannot be bound here.
        if (!"layout/minefocus_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MinefocusItemBinding(bindingComponent, view);
    }
}
