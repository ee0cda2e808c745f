/*
 * Shows the business's categories in a three-column grid and passes them on to the sub-category
 * step. onCreate reads the business id, creates a CategoryPresenterImpl and requests the category
 * list. The success callback replaces arrayListCategory and builds the RecyclerView. Tapping Next
 * forwards the current list and the business id to AddSubCategoryActivity.
 */
package com.veldemex.mvp.add_category;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldemex.Common.utility.SnackNotify;
import com.veldemex.R;
import com.veldemex.mvp.add_category.model.AddCategoryModel;
import com.veldemex.mvp.add_category.model.CategoryModel;
import com.veldemex.mvp.add_category.presenter.CategoryContractor;
import com.veldemex.mvp.add_category.presenter.CategoryPresenterImpl;

import java.util.ArrayList;

public class AddCategoryActivity extends AppCompatActivity implements CategoryContractor.CategoryView {

    @BindView(R.id.relLayMain)
    RelativeLayout relLayMain;
    @BindView(R.id.imgViewBack)
    ImageView imgViewBack;
    @BindView(R.id.recyclerViewCategoryList)
    RecyclerView recyclerViewCategoryList;
    @BindView(R.id.txtViewNext)
    TextView txtViewNext;
    CategoryPresenterImpl categoryPresenter;
    CategoryAdapter categoryAdapter;
    ArrayList<CategoryModel.Datum> arrayListCategory = new ArrayList<>();
    /**
     * Read from the "business_id" extra. It stays 0 when the extra is absent and is forwarded
     * unchanged to the next screen.
     */
    int buisnessId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_category);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            buisnessId = getIntent().getIntExtra("business_id", 0);
        }
        categoryPresenter = new CategoryPresenterImpl(this, this);
        getCategoryListDataApi();
    }

    //Api hit
    private void getCategoryListDataApi() {
        categoryPresenter.categoryData();
    }

    //RecyclerView
    private void manageRecyclerView() {
        // A new adapter is built on every successful load. It is bound to the same list object
        // that txtViewNext later sends, so the items go forward with whatever state they hold when
        // Next is tapped.
        categoryAdapter = new CategoryAdapter(this, arrayListCategory);
        recyclerViewCategoryList.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewCategoryList.setItemAnimator(new DefaultItemAnimator());
        recyclerViewCategoryList.setAdapter(categoryAdapter);
    }

    @Override
    public void getCategorySuccess(ArrayList<CategoryModel.Datum> categoryList) {
        // Until this runs, arrayListCategory is empty.
        arrayListCategory = categoryList;
        manageRecyclerView();
    }

    @Override
    public void categoryInternetError() {

    }

    @Override
    public void addCategoryInternetError() {

    }

    @Override
    public void getCategoryUnSucess(String message) {
        // Failures from the category request are shown as a snackbar anchored to the root layout.
        SnackNotify.showMessage(message, relLayMain);
    }

    @Override
    public void getAddCategorySuccess(AddCategoryModel.Data data) {

    }

    @Override
    public void getAddCategoryUnSucess(String message) {

    }

    @OnClick(R.id.imgViewBack)
    void imgViewBack() {
        finish();
    }

    @OnClick(R.id.txtViewNext)
    public void txtViewNext() {
        Intent intent = new Intent(AddCategoryActivity.this, AddSubCategoryActivity.class);
        // ArrayList is Serializable, so this stores a Serializable extra that
        // AddSubCategoryActivity reads back with getSerializableExtra. Tapping Next before the
        // load completes sends an empty list.
        intent.putExtra("CategoryList", arrayListCategory);
        intent.putExtra("business_id", buisnessId);
        startActivity(intent);
    }
}
