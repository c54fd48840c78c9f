/*
 * Builds a modal message dialog with a title, content, an optional icon, and left and right
 * buttons, all set through chainable setters. The constructor shows the dialog at once, which runs
 * onCreate to inflate the layout and find the views the setters use, so the setters belong after
 * construction. The left button dismisses the dialog after any listener given for it, while the
 * right button only runs its listener. A layout listener caps the content frame at 60% of the
 * screen height.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * @desc 弹窗
 */

public class MessageDialog extends Dialog {


  /**
   * Must be an Activity, because the layout listener casts it to read the display height.
   */
  private Context mContext;


  private TextView mTvContent;
  private TextView mTvTitle;
  private TextView mTvLeft;
  private TextView mTvRight;
  private ImageView mIcon;


  public MessageDialog(Context context) {
    super(context, 2131821077);
    mContext = context;
    try {
      // Exceptions from show() are discarded, and if onCreate was not reached the view fields stay
      // null.
      this.show();
    }catch (Exception e){

    }

  }

  private void dismissOnClick(Object unit) throws Exception {
    dismiss();
  }


  // Caps the view's height at 60% of the screen height
  private void setDialogSize(final View view) {
    view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // For example, on a display 2000 pixels high maxHeight is 1200, so a 1500-pixel frame is
        // set to 1200 and a 1000-pixel frame is left alone.
        int oldHeight = v.getHeight();
        int oldWidth = v.getWidth();
        int maxHeight = (int) (((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight() * 0.6);
        if (oldHeight > maxHeight) {
          int newHeight = oldHeight < maxHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : maxHeight;
          // The new params request another layout, which then sees the capped height and changes
          // nothing.
          view.setLayoutParams(new FrameLayout.LayoutParams(oldWidth, newHeight));
        }
      }
    });
  }


  public TextView getTvContent() {
    return mTvContent;
  }

  public TextView getTvLeft() {
    return mTvLeft;
  }

  public TextView getTvRight() {
    return mTvRight;
  }

  @SuppressLint("CheckResult")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131493013);
    setCanceledOnTouchOutside(false);

    mTvContent = (TextView) findViewById(2131297093);
    mTvTitle = (TextView) findViewById(2131297349);
    mTvLeft = (TextView) findViewById(2131297203);
    mTvRight = (TextView) findViewById(2131297291);
    mIcon = (ImageView) findViewById(2131296536);
    FrameLayout layout = (FrameLayout) findViewById(2131296875);

    // This is the default left-button action. setLeftListener installs its own click handler,
    // which also dismisses the dialog.
    RxView.clicks(mTvLeft).subscribe(o -> dismissOnClick(o));

    setDialogSize(layout);
  }

  public MessageDialog setContent(CharSequence content) {
    // Null or empty text leaves the current content unchanged.
    if (!TextUtils.isEmpty(content)) {
      mTvContent.setText(content);
    }
    return this;
  }

  public void setContentText(String content) {
    mTvContent.setText((content));

  }

  public MessageDialog setContentTextSize(int contentTextSize) {
    mTvContent.setTextSize(contentTextSize);


    return this;
  }

  //设置标题
  public MessageDialog setDialogTitle(CharSequence content) {
    // The title is shown only once non-empty text arrives, and empty input leaves its visibility
    // as it is.
    if (!TextUtils.isEmpty(content)) {
      mTvTitle.setText(content);
      mTvTitle.setVisibility(View.VISIBLE);
    }
    return this;
  }

  public MessageDialog setLeftButtonVisibility(boolean visibility) {
    if (visibility) {
      mTvLeft.setVisibility(View.VISIBLE);
    } else {
      mTvLeft.setVisibility(View.GONE);
    }
    return this;
  }

  public MessageDialog setLeftListener(String leftBtnText, View.OnClickListener onClickListener) {
    // Empty text keeps the current label. The given listener, if any, runs before the dialog is dismissed.
    if (!TextUtils.isEmpty(leftBtnText)) {
      mTvLeft.setText(leftBtnText);
    }

    mTvLeft.setOnClickListener(v -> {
      if (onClickListener != null) {
        onClickListener.onClick(v);
      }
      dismiss();
    });
    return this;
  }

  public MessageDialog setRightListener(String rightText, View.OnClickListener onClickListener) {
    if (!TextUtils.isEmpty(rightText)) {
      mTvRight.setText(rightText);
    }

    // The dialog is not dismissed here, and a null listener leaves the button without a click
    // handler.
    mTvRight.setOnClickListener(onClickListener);
    return this;
  }

  public void setRightText(String text) {
    mTvRight.setText(text);
  }

  public void setTvLeftText(String text) {
    mTvLeft.setText(text);
  }

  public void showIcon(){
    if (mIcon!=null)
    mIcon.setVisibility(View.VISIBLE);
  }

}
