/*
 * Base class for an app-update prompt that subclasses complete by implementing onCancel and
 * onConfirm. Either button dismisses the dialog first and then calls its hook.
 */
package com.caldalio.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.benyou.luckprint.R;

public abstract class UpdateAppDialog extends Dialog {

  private TextView contentView;
  private TextView versionView;
  private Button cancelButton;
  private Button sureButton;

  public UpdateAppDialog(Context context) {
    super(context, R.style.dialog);
    // The layout is set and its views are looked up in the constructor instead of onCreate, so
    // setContent and setVersionName work right after construction, before show().
    setContentView(R.layout.dialog_update_app);
    initViews();
  }

  private void initViews() {
    contentView = (TextView) findViewById(R.id.tv_content);
    versionView = (TextView) findViewById(R.id.version_name);
    cancelButton = (Button) findViewById(R.id.btn_cancel);
    cancelButton.setOnClickListener(view -> {
      dismiss();
      onCancel();
    });
    sureButton = (Button) findViewById(R.id.btn_sure);
    sureButton.setOnClickListener(v -> {
      dismiss();
      onConfirm();
    });
  }

  public void setContent(String content) {
    contentView.setText(content);
  }

  public void setVersionName(String versionName) {
    // Formats the tip_find_new_version string resource, passing versionName as its format
    // argument.
    versionView.setText(getContext().getResources().getString(R.string.tip_find_new_version, versionName));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  public abstract void onCancel();

  public abstract void onConfirm();
}
