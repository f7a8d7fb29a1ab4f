/*
 * Lists the customer service names from a string array resource. Tapping a row opens a chat with
 * the account id at the same index of a second array.
 */
package com.belvavex.smallpartner.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.tencenttim.activity.ChatActivity;

/**
 * 客服列表: the customer service accounts; tapping one opens the chat with it.
 */
public class ServiceListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
  private String[] serviceIds;
  private String[] serviceNames;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_service_list);
    findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // The two arrays pair by index, so service_ids must list its ids in the same order as
    // service_names and be at least as long.
    serviceIds = getResources().getStringArray(R.array.service_ids);
    serviceNames = getResources().getStringArray(R.array.service_names);
    ListView lv_service = findViewById(R.id.lv_service);
    lv_service.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, serviceNames));
    lv_service.setOnItemClickListener(this);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position comes from the ArrayAdapter built over serviceNames, so it indexes both arrays.
    ChatActivity.navToChat(this, serviceIds[position], serviceNames[position]);
  }
}
