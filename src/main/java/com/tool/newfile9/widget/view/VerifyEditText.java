/*
 * Shows a row of separate boxes for entering a code one character per box, while a 1×1 EditText
 * holds the real text. init reads the styled attributes and creates the EditText with a length
 * limit equal to the box count. A text watcher copies each character into its box and swaps the
 * box backgrounds, and the boxes themselves are added afterwards. Tapping the row focuses the
 * EditText and requests the keyboard, and attaching to a window requests it again after 500 ms.
 * When the text length reaches the box count, the registered listener receives the whole string.
 */
package com.tool.newfile9.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.tool.newfile9.R;

import java.util.ArrayList;
import java.util.List;

public class VerifyEditText extends LinearLayout {
    /**
     * One TextView per box, in order, so that box i always shows character i of the EditText's
     * text.
     */
    private final List<TextView> digitViews = new ArrayList<>();
    private Context context;
    private EditText editText;
    private Drawable emptyBackground;//未输入时显示的背景
    private Drawable filledBackground;//输入之后显示的背景
    private boolean passwordMode;

    /**
     * A null drawable leaves the box's current background in place. Without an empty drawable, a
     * box keeps its filled background after its character is deleted.
     */
    private void setBoxBackground(TextView boxView, Drawable boxBackground) {
        if (boxBackground != null) {
            boxView.setBackground(boxBackground);
        }
    }


    public interface InputCompleteListener {
        void onComplete(String content);
    }

    private InputCompleteListener completeListener;

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.completeListener = listener;
    }

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.verify_EditText);
        emptyBackground = typedArray.getDrawable(R.styleable.verify_EditText_vet_empty_background);
        filledBackground = typedArray.getDrawable(R.styleable.verify_EditText_vet_filled_background);
        int textColor = typedArray.getColor(R.styleable.verify_EditText_vet_text_color, ContextCompat.getColor(context, android.R.color.black));
        int boxCount = typedArray.getInt(R.styleable.verify_EditText_vet_box_count, 4);//默认4个盒子
        int inputType = typedArray.getInt(R.styleable.verify_EditText_vet_input_type, InputType.TYPE_CLASS_NUMBER);//默认数字
        int duration = typedArray.getInt(R.styleable.verify_EditText_vet_mask_delay, 200);//默认延迟时间
        // getDimension returns pixels, and these fallbacks are raw pixel counts. A height of 0 is
        // later read as wrap content.
        int boxWidthPx = (int)typedArray.getDimension(R.styleable.verify_EditText_vet_box_width, 100);//盒子宽度
        int boxHeightPx = (int)typedArray.getDimension(R.styleable.verify_EditText_vet_box_height, 0);//盒子高度
        int boxInterval = (int)typedArray.getDimension(R.styleable.verify_EditText_vet_box_interval, 50);//盒子间距
        // The size is read in pixels and converted back to sp because setTextSize takes sp. For
        // example, the default of 14 sp at scaledDensity 3 becomes 42 px, then 14 again.
        float boxTextSizeSp = pxToSp(context, typedArray.getDimension(R.styleable.verify_EditText_vet_text_size, spToPx(context, 14)));//默认字体大小
        passwordMode = typedArray.getBoolean(R.styleable.verify_EditText_vet_password, false);//是否是密码模式
        typedArray.recycle();

        // Values below 2 are raised to 2, so the row never has fewer than two boxes.
        if (boxCount < 2) {
            boxCount = 2;//盒子个数至少两个
        }
        editText = new EditText(context);
        editText.setInputType(inputType);
        // A 1×1 size keeps the EditText in the layout and able to take focus and input while it
        // stays practically invisible.
        editText.setLayoutParams(new LinearLayout.LayoutParams(1, 1));
        editText.setCursorVisible(false);//关闭光标
        editText.setBackground(null);

        // The length limit keeps the text no longer than the box count, so the watcher's indexes
        // stay within the boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(boxCount)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every box from start on follows the text, one character a box, so a paste fills
                // a box per character and a longer delete empties each box it took.
                for (int i = start; i < digitViews.size(); i++) {
                    TextView currView = digitViews.get(i);
                    if (i < s.length()) {//增加
                        currView.setText(s.subSequence(i, i + 1));//获取最新输入位置的字符
                        if (passwordMode) {//密码类型模式
                            currView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//先显示明文，延迟后切换成小圆点
                            // Each character is shown in plain form and masked after the
                            // configured delay. A pending mask still runs if the text changes
                            // before it fires.
                            currView.postDelayed(() -> {
                                currView.setTransformationMethod(PasswordTransformationMethod.getInstance());//再隐藏显示的内容
                            }, duration);
                        }
                        setBoxBackground(currView, filledBackground);//背景切换
                    } else {
                        currView.setText("");//删除后当前位置置空
                        setBoxBackground(currView, emptyBackground);
                    }
                }
                // This runs on every change that leaves the text exactly as long as the box count,
                // so re-entering a full code calls the listener again.
                if (completeListener != null && s.length() == digitViews.size()) {
                    completeListener.onComplete(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addView(editText);
        setOnClickListener(v -> {
            onContainerClick(v);
        });
        for (int i = 0; i < boxCount; i++) {
            TextView textView = new TextView(context);
            textView.setTextSize(boxTextSizeSp);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(textColor);
            // A configured height of 0 means wrap content.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(boxWidthPx, boxHeightPx == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : boxHeightPx);
            if (i == 0) {
                // The first box always gets -1 and every later box the configured interval.
                layoutParams.leftMargin = -1;//第一个固定值-1
            } else {
                layoutParams.leftMargin = boxInterval;
            }
            textView.setLayoutParams(layoutParams);
            setBoxBackground(textView, emptyBackground);
            addView(textView);
            digitViews.add(textView);
        }
    }

    private int spToPx(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Rounds half up when converting.
        return (int)(spValue * scale + 0.5f);
    }

    private int pxToSp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int)(pxValue / scale + 0.5f);
    }

    private void onContainerClick(View v) {
        editText.requestFocus();
        showKeyboard();
    }

    private void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the keyboard even when the user has not interacted with the field
        // yet.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    //获取输入结果
    public String getContent() {
        // Returns an empty string when the text is empty or null.
        if (TextUtils.isEmpty(editText.getText())) {
            return "";
        }
        return editText.getText().toString();
    }

    //设置默认值
    public void setDefaultContent(String defaultContent) {
        // setText runs the length filter and the text watcher, which already fill the boxes and
        // may call the listener. The loop below then sets each box again from the argument.
        editText.setText(defaultContent);//更新EditText
        editText.requestFocus();//获取焦点
        // defaultContent must not be null. Characters beyond the box count get no box, and only
        // boxes with a character get the filled background. The text watcher has already called
        // the listener when the value fills every box.
        char[] digits = defaultContent.toCharArray();
        for (int i = 0; i < digitViews.size(); i++) {
            TextView boxView = digitViews.get(i);
            if (i < digits.length) {
                boxView.setText(String.valueOf(digits[i]));
            } else {
                boxView.setText("");
            }
            // In password mode the boxes are masked at once here, without the plain-text delay the
            // watcher uses.
            if (passwordMode) {
                boxView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            setBoxBackground(boxView, i < digits.length ? filledBackground : emptyBackground);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The 500 ms delay gives the view time to settle in the window before the keyboard is
        // requested.
        editText.postDelayed(() -> showKeyboard(), 500);
    }
}
