/*
 * Inflates every listed view-binding class through its static inflate(LayoutInflater), found by
 * reflection. The inflater comes from a plain Activity set up under Robolectric. Each binding must
 * return a non-null root view. A layout that has lost a view its binding names makes inflate
 * throw, which fails the test.
 */
package com.welbetor.ruler.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingFindsEachViewOfItsLayout() throws Exception {
        // Only these 14 classes are checked; a binding generated for a new layout is covered only
        // once it is added here.
        Class<?>[] bindings = {ActivityPolicyBinding.class, ActivityRulerBinding.class, ActivitySettingsBinding.class,
                FragmentHorizontalRulerBinding.class, FragmentScreenRulerBinding.class, FragmentVerticalRulerBinding.class,
                LayoutCustomLengthBinding.class, LayoutCustomLengthInchBinding.class, LayoutListDefaultCellBinding.class,
                LayoutListSectionHeaderBinding.class, LayoutListSwitchCellBinding.class, LayoutListTextCellBinding.class,
                LayoutPrivacyBinding.class, LayoutSpinnerItemBinding.class};
        // Only a LayoutInflater with an activity context is needed, so the bare Activity class is
        // used and no app screen's own setup runs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // invoke gets null as its target because inflate is static. An exception thrown inside
        // inflate reaches the test wrapped in InvocationTargetException.
        for (Class<?> binding : bindings) {
            // inflate() binds every view the binding names, or throws "Missing required view"
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The assertion message is the binding's simple name, so a failure names the layout
            // concerned.
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }
}
