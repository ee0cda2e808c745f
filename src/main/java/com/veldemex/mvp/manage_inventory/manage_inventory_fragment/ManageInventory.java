/*
 * Shows the user's inventory and lets them add or delete items. A presenter created in onCreate
 * loads the list on every onStart, and its reply arrives in onGetAllInventoryFinishWith. That
 * method switches between an empty-state layout and the list, and rebuilds the adapter when the
 * result is non-empty. A delete runs from the row callback to a confirmation dialog, then to the
 * presenter, then to inventoryItemWasDeleted, which shows the server message and reloads on
 * success. The add icon opens AddInventoryActivity, and coming back from it starts the fragment
 * again, which reloads the list.
 */
package com.veldemex.mvp.manage_inventory.manage_inventory_fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldemex.Common.helpers.AlertDialogHelper;
import com.veldemex.Common.requestresponse.ApiResult;
import com.veldemex.Common.requestresponse.Result;
import com.veldemex.R;
import com.veldemex.mvp.manage_inventory.AddInventoryActivity;
import com.veldemex.mvp.manage_inventory.manage_inventory_fragment.model.Inventory;

import java.util.ArrayList;
import java.util.List;

public class ManageInventory extends Fragment implements ManageInventoryContractor.ManagerInventoryViewCallBack, InventoryListAdapter.InventoryListCallBack{

    @BindView(R.id.relLayMain)
    RelativeLayout relLayMain;
    @BindView(R.id.relLayManageInventory)
    RelativeLayout relLayManageInventory;
    @BindView(R.id.imgAddInventory)
    ImageView imgAddInventory;
    @BindView(R.id.relLayInventoryList)
     RelativeLayout relLayInventoryList;
    @BindView(R.id.recyclerViewInventorysList)
    RecyclerView recyclerViewInventorysList;

    ManageInventoryImpl manageInventoryImpl;
    /**
     * Starts empty and is replaced on each successful load; deleteItemAtIndex looks up positions
     * in it, so it must be the list the current adapter shows.
     */
    ArrayList<Inventory> inventoryList = new ArrayList<>();
    InventoryListAdapter inventoryListAdapter;

    public ManageInventory() {

    }

    public static ManageInventory newInstance() {
        ManageInventory fragment = new ManageInventory();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        // Keeps the soft keyboard hidden when the screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // onCreate runs after the fragment is attached, so getActivity is non-null here; the
        // fragment is passed as the presenter's view callback.
        manageInventoryImpl = new ManageInventoryImpl(getActivity(), this);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreateView, so the bound views exist when the reply arrives; reloading here
        // also refreshes the list after returning from the add screen.
        manageInventoryImpl.getAllInventoryList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_manage_inventory, container, false);
        // Binds the fields and the add-icon click handler that the load callbacks and
        // imgAddInventory rely on.
        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void manageRecyclerView(){
        // A new adapter is built on every call, pointing at the current inventoryList, with this
        // fragment as its delete callback.
        inventoryListAdapter = new InventoryListAdapter(getActivity(), inventoryList);
        inventoryListAdapter.setInventoryListCallBack(this);
        // A grid with a span of 1 lays the rows out as a single vertical column.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerViewInventorysList.setLayoutManager(mLayoutManager);
        recyclerViewInventorysList.setItemAnimator(new DefaultItemAnimator());
        recyclerViewInventorysList.setAdapter(inventoryListAdapter);
    }

    @OnClick(R.id.imgAddInventory)
    public void imgAddInventory(View view) {
        // Skips the click if the fragment is no longer attached to an activity.
        if (getActivity() != null){
            Intent intent = new Intent(getActivity(), AddInventoryActivity.class);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onGetAllInventoryFinishWith(List<Inventory> inventories, Result result) {
        // A FAILED result shows the empty-state layout, the same as a successful load of 0 items.
        if(result.getResult() == ApiResult.SUCCESS){

            // Copied into a new ArrayList, so a SUCCESS result needs a non-null list.
            inventoryList = new ArrayList<>(inventories);
            if(inventoryList.size() > 0){
                relLayManageInventory.setVisibility(View.GONE);
                relLayInventoryList.setVisibility(View.VISIBLE);
                // When the new list is empty the old adapter is not rebuilt; it stays attached
                // while its container is hidden.
                manageRecyclerView();
            }else {
                relLayManageInventory.setVisibility(View.VISIBLE);
                relLayInventoryList.setVisibility(View.GONE);
            }
        }else{
            relLayManageInventory.setVisibility(View.VISIBLE);
            relLayInventoryList.setVisibility(View.GONE);
        }
    }

    @Override
    public void inventoryItemWasDeleted(Result result) {
        // Shown for both outcomes, with whatever message the Result carries.
        AlertDialogHelper.showAlertDialog(getActivity(), result.getErrorMessage());
        if(result.getResult() == ApiResult.SUCCESS){
            // The deleted row disappears only through this reload; until it completes,
            // inventoryList still holds the item.
            manageInventoryImpl.getAllInventoryList();
        }
    }

    @Override
    public void deleteItemAtIndex(int index) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The dialog cannot be cancelled by tapping outside it, so the user must choose Yes or
        // Cancel; Cancel only closes it.
        builder.setMessage(getActivity().getString(R.string.title_delete_record)).setCancelable(false)
                .setPositiveButton(getActivity().getString(R.string.title_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The index was captured when the delete icon was tapped, but the item is
                        // read from inventoryList only when Yes is pressed.
                        manageInventoryImpl.deleteInventory(inventoryList.get(index));
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getActivity().getString(R.string.title_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public void onButtonPressed(Uri uri) {
    }
}
