/*
 * Tests the category step of onboarding: a grid of categories, a sub-category screen grouped by
 * the chosen categories, and the hand-off to working details. One test runs with no active network
 * and checks that Next still opens an empty sub-category list. The other loads categories for a
 * fresh business, toggles selections, and rebinds reused rows to check that each shows its own
 * item's state. It then follows the business id through to the working-details screen.
 */
package com.veldemex.mvp.add_category;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.mvp.add_buisness.OnboardingSupport;
import com.veldemex.mvp.add_working_details.AddWorkingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddCategoryActivityTest {

    /**
     * The row index is a child position, so it is valid only while those rows are laid out on
     * screen.
     */
    private static ImageView image(RecyclerView grid, int row) {
        return grid.getChildAt(row).findViewById(R.id.imgViewCategory);
    }

    @Test
    public void nextWithNoCategoriesLoadedOfflineOpensAnEmptyList() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network the screen sees the device as offline, so no categories load.
        shadowOf(network).setActiveNetworkInfo(null);
        AddCategoryActivity categories = Robolectric.setupActivity(AddCategoryActivity.class);
        TestSupport.click(categories.findViewById(R.id.txtViewNext));
        Intent next = shadowOf(categories).getNextStartedActivity();
        AddSubCategoryActivity subCategories = Robolectric.buildActivity(AddSubCategoryActivity.class, next).setup().get();
        assertEquals(0, ((RecyclerView) subCategories.findViewById(R.id.recyclerViewSubCategoryList)).getAdapter().getItemCount());
    }

    @Test
    public void chosenCategoriesAndSubCategoriesAreSavedThenWorkingDetailsOpen() throws Exception {
        TestSupport.startPicasso();
        int businessId = TestSupport.newBusiness(TestSupport.signIn("Latha"), "Latha Provisions");
        // The business id goes in the start intent, the way the add-business screen passes it on.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddCategoryActivity.class).putExtra("business_id", businessId);
        AddCategoryActivity categories = Robolectric.buildActivity(AddCategoryActivity.class, start).setup().get();
        final RecyclerView grid = categories.findViewById(R.id.recyclerViewCategoryList);
        // The test waits for all three rows and for the first and last images, so the grid and its
        // pictures have loaded before any taps.
        TestSupport.waitAsTimePasses(() -> grid.getChildCount() == 3
                && image(grid, 0).getDrawable() != null && image(grid, 2).getDrawable() != null);
        assertEquals("Groceries\nFood\nStationery\n", TestSupport.screenText(grid));
        // The first category is tapped once and the second twice, so only the first stays chosen.
        // A chosen row's image is dimmed to 0.4 alpha, while an unchosen one stays at 1.
        TestSupport.click(grid.getChildAt(0).findViewById(R.id.relLayItem));
        TestSupport.click(grid.getChildAt(1).findViewById(R.id.relLayItem));
        TestSupport.click(grid.getChildAt(1).findViewById(R.id.relLayItem));
        assertEquals(0.4f, image(grid, 0).getAlpha(), 0);
        assertEquals(1f, image(grid, 1).getAlpha(), 0);
        // A row reused for another category shows that one's selection.
        ((CategoryAdapter) grid.getAdapter()).onBindViewHolder((CategoryAdapter.Holder) grid.getChildViewHolder(grid.getChildAt(0)), 2);
        // Binding position 2 into row 0's holder must reset the alpha to 1, because the third
        // category was never chosen.
        assertEquals(1f, image(grid, 0).getAlpha(), 0);

        TestSupport.click(categories.findViewById(R.id.txtViewNext));
        Intent next = shadowOf(categories).getNextStartedActivity();
        final AddSubCategoryActivity subCategories = Robolectric.buildActivity(AddSubCategoryActivity.class, next).setup().get();
        RecyclerView list = subCategories.findViewById(R.id.recyclerViewSubCategoryList);
        assertEquals("Groceries\nFruits\nVegetables\nDairy\n", TestSupport.screenText(list));
        RecyclerView groceries = list.getChildAt(0).findViewById(R.id.recyclerSubCat);
        // Taps the second sub-category, then binds position 1 into the first row's holder. The
        // reused row must show that chosen item's white text.
        TestSupport.click(groceries.getChildAt(1).findViewById(R.id.relLayItem));
        SubSubCaregoryAdapter.Holder fruits = (SubSubCaregoryAdapter.Holder) groceries.getChildViewHolder(groceries.getChildAt(0));
        ((SubSubCaregoryAdapter) groceries.getAdapter()).onBindViewHolder(fruits, 1);
        assertEquals(subCategories.getColor(R.color.color_white), fruits.txtViewSubCategoryName.getCurrentTextColor());
        SubCategoryAdapter.Holder food = (SubCategoryAdapter.Holder) list.getChildViewHolder(list.getChildAt(1));
        ((SubCategoryAdapter) list.getAdapter()).onBindViewHolder(food, 0);
        assertEquals(View.VISIBLE, food.txtViewCategoryName.getVisibility());
        TestSupport.click(subCategories.findViewById(R.id.txtViewNext));
        // Saving runs through the backend, so the next activity is polled for.
        TestSupport.waitFor(() -> shadowOf(subCategories).peekNextStartedActivity() != null);
        Intent working = shadowOf(subCategories).getNextStartedActivity();
        assertEquals(AddWorkingDetailActivity.class.getName(), working.getComponent().getClassName());
        // The same business id must reach the working-details screen.
        assertEquals(businessId, working.getIntExtra("business_id", 0));
    }
}
