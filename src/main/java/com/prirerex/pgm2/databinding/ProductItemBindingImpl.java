/*
 * Attaches a click handler to the product image and forwards each click to the stored
 * PgItemClickListener, along with the current brand id and name. Each of the three setters records
 * its value, sets its own dirty bit, notifies the property and requests a rebind. executeBindings,
 * however, acts only on the full-refresh bit 0x8, which installs the single click callback. The
 * values are read at click time rather than bound into views, so a click always sees the latest
 * brandId and name.
 */
package com.prirerex.pgm2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProductItemBindingImpl extends ProductItemBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id. The two slots are the root RelativeLayout at 0 and the image
        // at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 1);
        // mCallback2 is created just above, before this call, so the first bind pass has a
        // non-null listener to attach to ivImage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests, and it is the one that attaches the
                // click callback.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12, 2 and 20 match the ids the three setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (12 == variableId) {
            setImageClicklistener((com.prirerex.pgm2.ui.base.listener.PgItemClickListener) variable);
        }
        else if (2 == variableId) {
            setBrandId((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageClicklistener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener ImageClicklistener) {
        this.mImageClicklistener = ImageClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setBrandId(@Nullable java.lang.Integer BrandId) {
        this.mBrandId = BrandId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirerex.pgm2.ui.base.listener.PgItemClickListener imageClicklistener = mImageClicklistener;
        java.lang.Integer brandId = mBrandId;
        java.lang.String name = mName;
        // Only the refresh bit matters here. A setName call sets 0x4, and 0x4 & 0x8 = 0, so the
        // listener is not reattached. The click path reads the fields itself, so the new name
        // still reaches the next click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivImage.setOnClickListener(mCallback2);
        }
    }

    /**
     * sourceId is not read, because this binding has only one callback. A click with no listener
     * set does nothing, and brandId or name may be passed on as null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // imageClicklistener
        com.prirerex.pgm2.ui.base.listener.PgItemClickListener imageClicklistener = mImageClicklistener;
        // imageClicklistener != null
        boolean imageClicklistenerJavaLangObjectNull = false;
        // brandId
        java.lang.Integer brandId = mBrandId;
        // name
        java.lang.String name = mName;



        imageClicklistenerJavaLangObjectNull = (imageClicklistener) != (null);
        if (imageClicklistenerJavaLangObjectNull) {




            imageClicklistener.onItemPositionClick(brandId, name);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageClicklistener
        flag 1 (0x2L): brandId
        flag 2 (0x4L): name
        flag 3 (0x8L): null
    flag mapping end*/
}
