/*
 * Second step of category setup: it receives the category list chosen on the previous screen,
 * lists it, and saves the chosen categories and sub-categories for the business. getIntentData
 * reads the extras. When a list is present, bindCustomModel flattens the selected categories into
 * header and child rows before the RecyclerView is set up. Tapping Next builds a JSON payload from
 * the selection flags and sends it through CategoryPresenterImpl. On success the flow moves to
 * AddWorkingDetailActivity with the same business id; on failure a snackbar shows the message.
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
import com.veldemex.mvp.add_category.model.CustomModelForSelectedCategory;
import com.veldemex.mvp.add_category.presenter.CategoryContractor;
import com.veldemex.mvp.add_category.presenter.CategoryPresenterImpl;
import com.veldemex.mvp.add_working_details.AddWorkingDetailActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddSubCategoryActivity extends AppCompatActivity implements CategoryContractor.CategoryView {

    @BindView(R.id.relLayMain)
    RelativeLayout relLayMain;
    @BindView(R.id.imgViewBack)
    ImageView imgViewBack;
    @BindView(R.id.recyclerViewSubCategoryList)
    RecyclerView recyclerViewSubCategoryList;
    @BindView(R.id.txtViewNext)
    TextView txtViewNext;
    SubCategoryAdapter subCategoryAdapter;
    /**
     * Holds the last payload built by txtViewNext. A fresh object replaces it on every tap, so
     * repeated taps never merge selections.
     */
    JSONObject jsonObject;
    CategoryPresenterImpl categoryPresenter;
    ArrayList<CategoryModel.Datum> arrayListCategory;
    ArrayList<CustomModelForSelectedCategory> arrayListCustomCategoryModel;
    int buisnessId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sub_category);
        ButterKnife.bind(this);
        jsonObject = new JSONObject();
        categoryPresenter = new CategoryPresenterImpl(this, this);
        // Starts empty so the list is non-null when the intent has no "CategoryList" extra. In
        // that case bindCustomModel is not called and the RecyclerView gets no adapter.
        arrayListCategory = new ArrayList<>();
        getIntentData();
    }

    //FetchData
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("CategoryList")) {
                // Unchecked cast of the Serializable extra that AddCategoryActivity put under
                // "CategoryList".
                arrayListCategory = (ArrayList<CategoryModel.Datum>) intent.getSerializableExtra("CategoryList");
                bindCustomModel();
            }
            buisnessId = getIntent().getIntExtra("business_id",0);
        }
    }

    // To create CustomModel to bind SubCategory List to its category
    private void bindCustomModel(){
        // Example: category A is selected with sub-categories a1 and a2, and category B is not
        // selected; the result is [header A, a1, a2]. Every sub-category of a selected category is
        // added, whatever its own selection flag.
        arrayListCustomCategoryModel = new ArrayList<>();
        for (int i=0;i<arrayListCategory.size();i++){
            if (arrayListCategory.get(i).isCategorySelected()){
                CustomModelForSelectedCategory model = new CustomModelForSelectedCategory();
                model.setHeader(true);
                model.setCategoryId(arrayListCategory.get(i).getCategoryId());
                model.setCategoryName(arrayListCategory.get(i).getName());
                model.setCategoryImage(arrayListCategory.get(i).getImage());
                arrayListCustomCategoryModel.add(model);
                ArrayList<CategoryModel.Datum.SubCategory> selectedSubCategory = arrayListCategory.get(i).getSubCategory();
                for (int j=0;j<selectedSubCategory.size();j++){
                    CustomModelForSelectedCategory customModelForSelectedCategory = new CustomModelForSelectedCategory();
                    customModelForSelectedCategory.setHeader(false);
                    customModelForSelectedCategory.setSubCategoryId(selectedSubCategory.get(j).getSubCategoryId());
                    customModelForSelectedCategory.setSubCategoryName(selectedSubCategory.get(j).getName());
                    arrayListCustomCategoryModel.add(customModelForSelectedCategory);
                }
            }
        }
        manageRecyclerView();
    }

    //RecyclerView
    private void manageRecyclerView() {
        // The adapter is given arrayListCategory, the same item objects whose selection flags
        // txtViewNext reads.
        subCategoryAdapter = new SubCategoryAdapter(this, arrayListCategory);
        recyclerViewSubCategoryList.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerViewSubCategoryList.setItemAnimator(new DefaultItemAnimator());
        recyclerViewSubCategoryList.setAdapter(subCategoryAdapter);
    }

    //Api hit
    private void addCategoryDataApi() {
        categoryPresenter.saveCategoryData(jsonObject);
    }

    @Override
    public void getCategorySuccess(ArrayList<CategoryModel.Datum> categoryList) {

    }

    @Override
    public void getCategoryUnSucess(String message) {

    }

    @Override
    public void categoryInternetError() {

    }

    @Override
    public void addCategoryInternetError() {

    }

    @Override
    public void getAddCategorySuccess(AddCategoryModel.Data data) {
        Intent intent = new Intent(this, AddWorkingDetailActivity.class);
        intent.putExtra("business_id",buisnessId);
        startActivity(intent);
    }

    @Override
    public void getAddCategoryUnSucess(String message) {
        SnackNotify.showMessage(message, relLayMain);
    }

    @OnClick(R.id.imgViewBack)
    void imgViewBack() {
        finish();
    }

    @OnClick(R.id.txtViewNext)
    public void txtViewNext() {
        try {
            jsonObject = new JSONObject();
            JSONArray data;
            JSONArray jsonArray = new JSONArray();
            for (int i=0;i<arrayListCategory.size();i++){
                // A new array for each category keeps one category's sub-categories out of the
                // next category's entry.
                data = new JSONArray();
                if (arrayListCategory.get(i).isCategorySelected()){
                    JSONObject jsonObjectCategory = new JSONObject();
                    jsonObjectCategory.put("categoryId",arrayListCategory.get(i).getCategoryId());
                    for (int j=0;j<arrayListCategory.get(i).getSubCategory().size();j++){
                        JSONObject object = new JSONObject();
                         if (arrayListCategory.get(i).getSubCategory().get(j).isSubCategorySelected()){
                            object.put("SubCategoryID",arrayListCategory.get(i).getSubCategory().get(j).getSubCategoryId());
                            data.put(object);
                            // The same array is put again after each addition, so the key always
                            // points at the growing array. A category with no selected
                            // sub-category gets no "subCategory" key at all.
                            jsonObjectCategory.put("subCategory",data);
                        }
                     }
                    jsonArray.put(jsonObjectCategory);
                }
            }
            jsonObject.put("accessToken", "<ACCESS_TOKEN>");
            jsonObject.put("business_id", buisnessId);
            // Example: category 5 is selected, with sub-category 11 selected and 12 not. This
            // gives category_array [{"categoryId":5,"subCategory":[{"SubCategoryID":11}]}].
            jsonObject.put("category_array",jsonArray);
        } catch (JSONException e) {
            // On a JSONException the stack trace is printed, and the request below is still sent
            // with whatever was built so far.
            e.printStackTrace();
        }
        addCategoryDataApi();
    }
}
