/*
 * Stands in for generated bindings: the constructor stores the click ids and tags the root,
 * subclasses then fill their fields with find and include, and setOnClickListener walks those ids
 * and every recorded include. Subclasses bind their includes in their constructors, because an
 * include bound after setOnClickListener would miss the listener.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * What every hand-written binding shares in place of the data-binding compiler's output: the root
 * tag, view lookup, included layouts bound through DataBindingUtil, and the onClickListener
 * variable, which is set on the views whose ids the binding names and on its included layouts.
 */
public class SimpleViewDataBinding extends ViewDataBinding {
    private final int[] clickIds;
    private final List<ViewDataBinding> includes = new ArrayList<>();

    public SimpleViewDataBinding(Object bindingComponent, View root, int... clickIds) {
        super(bindingComponent, root, 0);
        this.clickIds = clickIds;
        // Tags the root with this binding, so DataBindingUtil finds this binding for the view
        // instead of making another.
        setRootTag(root);
    }

    protected <T extends View> T find(int id) {
        return getRoot().findViewById(id);
    }

    /**
     * Binds the layout included under this id, so that its variables can be set through it.
     */
    protected <T extends ViewDataBinding> T include(int id) {
        T binding = DataBindingUtil.bind(find(id));
        // Recorded here so that setOnClickListener can pass its listener on to the included
        // layout.
        includes.add(binding);
        return binding;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : clickIds) {
            View view = find(id);
            // An id missing from this layout yields null and is skipped.
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
        for (ViewDataBinding include : includes) {
            if (include instanceof SimpleViewDataBinding) {
                ((SimpleViewDataBinding) include).setOnClickListener(listener);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
