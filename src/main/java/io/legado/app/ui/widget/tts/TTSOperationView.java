/*
 * Panel view that inflates view_tts and turns its controls into listener callbacks: releasing the
 * seek bar reports a speed, voice buttons report a code string, four timer buttons report minutes
 * with a cancel flag, and quit and pause report clicks. The view keeps its own selection state:
 * one voice button is selected after a click, at most one timer button is selected, and the pause
 * button's label doubles as its state. getConst and getTtsView map between voice buttons and code
 * strings in both directions, so a caller can restore a selection with
 * setTtsSelect(getTtsView(code)). Colors come from the current read config in upStyle; init calls
 * it once, and calling it again reapplies them.
 */
package io.legado.app.ui.widget.tts;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import io.legado.app.R;
import io.legado.app.help.ReadBookConfig;
import io.legado.app.utils.ColorExtensionKt;

import java.util.ArrayList;
import java.util.List;

//朗读操作面板：语速、音色、定时
public class TTSOperationView extends FrameLayout {
    /**
     * Root of the inflated layout; upStyle paints its background.
     */
    private ViewGroup layout_root;

    /**
     * The thirteen voice buttons. Both the click wiring and setTtsSelect iterate this list, so a
     * new voice button must be added here as well as in getConst and getTtsView.
     */
    private List<TextView> tts_ui_list;
    private TextView tv_attractive_m;
    private TextView tv_emotion_f1;
    private TextView tv_emotion_f2;
    private TextView tv_emotion_m;
    private TextView tv_adult_f;
    private TextView tv_adult_m;
    private TextView tv_sweet_f;
    private TextView tv_cute_f1;
    private TextView tv_cute_f2;
    private TextView tv_cute_f3;
    private TextView tv_lively_f;
    private TextView tv_taiwan_m;
    private TextView tv_cantonese;

    /**
     * The selected state of these buttons marks the active timer; the click handlers and
     * unSelectAllMinutes keep at most one selected.
     */
    private TextView tv15Minute;
    private TextView tv30Minute;
    private TextView tv60Minute;
    private TextView tv90Minute;

    private TextView tvQuitTTS;
    /**
     * Its text is the pause state: 暂停 while playing and 继续 while paused.
     */
    private TextView tvPauseTTS;

    private TextView tvSpeedTitle;
    private TextView tvVoiceTitle;
    private TextView tvTimerTitle;


    /**
     * Progress is the speed value reported on release; setSpeed writes it.
     */
    private SeekBar skTTS;

    private TextView tvSpeedSlow;
    private TextView tvSpeedFast;

    /**
     * Every constructor ends with init, so the views and listeners exist whichever constructor
     * inflation uses.
     */
    public TTSOperationView(Context context) {
        super(context);
        init();
    }

    public TTSOperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TTSOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public TTSOperationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The order matters here: all lookups and the filling of tts_ui_list run before the listeners
     * and upStyle, which dereference those fields.
     */
    private void init() {
        LayoutInflater mInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as root, inflate attaches the layout and returns this view, so the lookups
        // below search the inflated children.
        View view = mInflater.inflate(R.layout.view_tts, this);

        skTTS = view.findViewById(R.id.skTTS);
        layout_root = view.findViewById(R.id.layout_root);
        tv_attractive_m = view.findViewById(R.id.tv_attractive_m);
        tv_emotion_f1 = view.findViewById(R.id.tv_emotion_f1);
        tv_emotion_f2 = view.findViewById(R.id.tv_emotion_f2);
        tv_emotion_m = view.findViewById(R.id.tv_emotion_m);
        tv_adult_f = (TextView) view.findViewById(R.id.tv_adult_f);
        tv_adult_m = view.findViewById(R.id.tv_adult_m);
        tv_sweet_f = view.findViewById(R.id.tv_sweet_f);
        tv_cute_f1 = view.findViewById(R.id.tv_cute_f1);
        tv_cute_f2 = view.findViewById(R.id.tv_cute_f2);
        tv_cute_f3 = view.findViewById(R.id.tv_cute_f3);
        tv_lively_f = view.findViewById(R.id.tv_lively_f);
        tv_taiwan_m = view.findViewById(R.id.tv_taiwan_m);
        tv_cantonese = view.findViewById(R.id.tv_cantonese);
        tts_ui_list = new ArrayList<>();
        tts_ui_list.add(tv_attractive_m);
        tts_ui_list.add(tv_emotion_f1);
        tts_ui_list.add(tv_emotion_f2);
        tts_ui_list.add(tv_emotion_m);
        tts_ui_list.add(tv_adult_f);
        tts_ui_list.add(tv_adult_m);
        tts_ui_list.add(tv_sweet_f);
        tts_ui_list.add(tv_cute_f1);
        tts_ui_list.add(tv_cute_f2);
        tts_ui_list.add(tv_cute_f3);
        tts_ui_list.add(tv_lively_f);
        tts_ui_list.add(tv_taiwan_m);
        tts_ui_list.add(tv_cantonese);
        tv15Minute = view.findViewById(R.id.tv15Minute);
        tv30Minute = view.findViewById(R.id.tv30Minute);
        tv60Minute = view.findViewById(R.id.tv60Minute);
        tv90Minute = view.findViewById(R.id.tv90Minute);

        tvQuitTTS = view.findViewById(R.id.tvQuitTTS);
        tvPauseTTS = view.findViewById(R.id.tvPauseTTS);
        tvSpeedTitle = view.findViewById(R.id.tv_speed_title);
        tvVoiceTitle = view.findViewById(R.id.tv_voice_title);
        tvTimerTitle = view.findViewById(R.id.tv_timer_title);

        tvSpeedSlow = view.findViewById(R.id.tv_speed_slow);
        tvSpeedFast = view.findViewById(R.id.tv_speed_fast);

        // Only releasing the thumb reports a speed, so a drag gives one callback rather than one
        // per step. Because onProgressChanged is empty, setSpeed moves the bar without any
        // callback.
        skTTS.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int speed = seekBar.getProgress();
                if (onChooseSpeedListener != null) {
                    onChooseSpeedListener.onChooseSpeed(speed);
                }
            }
        });
        // The quit click resets the pause label to 暂停 even with no listener, so the next pause
        // click reads as pausing.
        tvQuitTTS.setOnClickListener(view1 -> {
            if (onClickQuitListener != null) {
                onClickQuitListener.onClickQuit();
            }
            tvPauseTTS.setText("暂停");
        });
        // The label is read as the state. 暂停 means playing, so the click reports isPause true and
        // the label becomes 继续. With no listener the click does nothing, and the label stays as it
        // is.
        tvPauseTTS.setOnClickListener(view1 -> {
            if (null != onClickPauseListener) {
                boolean isPause = TextUtils.equals(tvPauseTTS.getText(), "暂停");
                onClickPauseListener.onClickPause(isPause);
                if (isPause) {
                    tvPauseTTS.setText("继续");
                } else {
                    tvPauseTTS.setText("暂停");
                }
            }
        });

        // Each lambda captures its own final tv0, so a click selects that button alone and reports
        // the code getConst gives for it.
        for (int i = 0; i < tts_ui_list.size(); i++) {
            final TextView tv0 = tts_ui_list.get(i);
            tv0.setOnClickListener(v -> {
                setTtsSelect(tv0);
                if (null != onChooseSoundListener) {
                    onChooseSoundListener.onChooseSound(getConst(tv0));
                }
            });
        }

        // The listener gets the state before toggling: selected means this click cancels the
        // timer. Example: tv15Minute selected, click gives onChooseMinutes(15, true) and then
        // deselects it.
        tv15Minute.setOnClickListener(v -> {
            if (null != onChooseMinutesListener) {
                onChooseMinutesListener.onChooseMinutes(15, tv15Minute.isSelected());
            }
            tv15Minute.setSelected(!tv15Minute.isSelected());
            tv30Minute.setSelected(false);
            tv60Minute.setSelected(false);
            tv90Minute.setSelected(false);
        });
        // The cancel flag comes from this button's own state, so clearing the 15 button first does
        // not change what is reported. For example, with 15 selected, clicking 30 reports (30,
        // false) and leaves only 30 selected; 15 is never reported as cancelled.
        tv30Minute.setOnClickListener(v -> {
            tv15Minute.setSelected(false);
            if (null != onChooseMinutesListener) {
                onChooseMinutesListener.onChooseMinutes(30, tv30Minute.isSelected());
            }
            tv30Minute.setSelected(!tv30Minute.isSelected());
            tv60Minute.setSelected(false);
            tv90Minute.setSelected(false);
        });
        // This follows the same pattern as the other timer buttons: clicking 60 while it is
        // selected reports (60, true) and leaves no timer selected.
        tv60Minute.setOnClickListener(v -> {
            tv15Minute.setSelected(false);
            tv30Minute.setSelected(false);
            if (null != onChooseMinutesListener) {
                onChooseMinutesListener.onChooseMinutes(60, tv60Minute.isSelected());
            }
            tv60Minute.setSelected(!tv60Minute.isSelected());
            tv90Minute.setSelected(false);
        });
        tv90Minute.setOnClickListener(v -> {
            tv15Minute.setSelected(false);
            tv30Minute.setSelected(false);
            tv60Minute.setSelected(false);
            if (null != onChooseMinutesListener) {
                onChooseMinutesListener.onChooseMinutes(90, tv90Minute.isSelected());
            }
            tv90Minute.setSelected(!tv90Minute.isSelected());
        });

        // This runs last, after every field it touches is assigned.
        upStyle();
    }

    /**
     * Reads six menu colors from ReadBookConfig's current config through safetyParseColor. Color1
     * goes to the background, color9 to titles, labels, the quit and pause tints and the seek bar
     * progress and thumb, color6 to the backgrounds of the timer and voice buttons, and color8 to
     * the seek bar track.
     */
    public void upStyle() {
        int menuStyleColor9 = ColorExtensionKt.safetyParseColor(ReadBookConfig.INSTANCE.getDurConfig().getMenuStyleColor9());
        int menuStyleColor1 = ColorExtensionKt.safetyParseColor(ReadBookConfig.INSTANCE.getDurConfig().getMenuStyleColor1());
        int menuStyleColor2 = ColorExtensionKt.safetyParseColor(ReadBookConfig.INSTANCE.getDurConfig().getMenuStyleColor2());
        int menuStyleColor3 = ColorExtensionKt.safetyParseColor(ReadBookConfig.INSTANCE.getDurConfig().getMenuStyleColor3());
        int menuStyleColor6 = ColorExtensionKt.safetyParseColor(ReadBookConfig.INSTANCE.getDurConfig().getMenuStyleColor6());
        int menuStyleColor8 = ColorExtensionKt.safetyParseColor(ReadBookConfig.INSTANCE.getDurConfig().getMenuStyleColor8());
        // States are matched in order, so selected buttons get text color3 and every other button
        // gets color2.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected},  // selected
                new int[]{-android.R.attr.state_selected}  // unselected
        };

        int[] colors = new int[]{
                menuStyleColor3,
                menuStyleColor2
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);

        int[][] states1 = new int[][]{
                new int[]{android.R.attr.state_selected},  // selected
                new int[]{-android.R.attr.state_selected}  // unselected
        };

        int[] colors1 = new int[]{
                menuStyleColor3,
                menuStyleColor6
        };
        ColorStateList colorStateList1 = new ColorStateList(states1, colors1);

        layout_root.setBackgroundColor(menuStyleColor1);
        tvSpeedFast.setTextColor(menuStyleColor9);
        tvSpeedSlow.setTextColor(menuStyleColor9);
        tvSpeedTitle.setTextColor(menuStyleColor9);
        tvVoiceTitle.setTextColor(menuStyleColor9);
        tvTimerTitle.setTextColor(menuStyleColor9);
        tvQuitTTS.setBackgroundTintList(ColorStateList.valueOf(menuStyleColor9));
        tvQuitTTS.setTextColor(menuStyleColor9);
        tvPauseTTS.setBackgroundTintList(ColorStateList.valueOf(menuStyleColor9));
        tvPauseTTS.setTextColor(menuStyleColor9);


        // Timer buttons get the same styling as voice buttons, so selection shows only as a change
        // of text color.
        setTtsSoundView(tv15Minute, menuStyleColor6, colorStateList);
        setTtsSoundView(tv30Minute, menuStyleColor6, colorStateList);
        setTtsSoundView(tv60Minute, menuStyleColor6, colorStateList);
        setTtsSoundView(tv90Minute, menuStyleColor6, colorStateList);

        for (int i = 0; i < tts_ui_list.size(); i++) {
            setTtsSoundView(tts_ui_list.get(i), menuStyleColor6, colorStateList);
        }
        skTTS.setProgressTintList(ColorStateList.valueOf(menuStyleColor9));
        skTTS.setProgressBackgroundTintList(ColorStateList.valueOf(menuStyleColor8));
        skTTS.setThumbTintList(ColorStateList.valueOf(menuStyleColor9));
    }

    /**
     * Sets a solid background and a state-dependent text color, so setSelected changes only the
     * text color.
     */
    private void setTtsSoundView(TextView typeView, int bg, ColorStateList color) {
        typeView.setBackgroundColor(bg);
        typeView.setTextColor(color);
    }

    private void setTtsTimerView(TextView typeView, ColorStateList bg, int color) {
        typeView.setBackgroundTintList(bg);
        typeView.setTextColor(color);
    }

    /**
     * Checks each voice field in turn. A View here equals only itself, and a view not in the list
     * falls back to ATTRACTIVE_M, the same code as the first button. A null tv throws.
     */
    public String getConst(TextView tv) {
        String constStr = "ATTRACTIVE_M";
        if (tv.equals(tv_attractive_m)) {
            constStr = "ATTRACTIVE_M";
        } else if (tv.equals(tv_emotion_f1)) {
            constStr = "EMOTION_F1";
        } else if (tv.equals(tv_emotion_f2)) {
            constStr = "EMOTION_F2";
        } else if (tv.equals(tv_emotion_m)) {
            constStr = "EMOTION_M";
        } else if (tv.equals(tv_adult_f)) {
            constStr = "ADULT_F";
        } else if (tv.equals(tv_adult_m)) {
            constStr = "ADULT_M";
        } else if (tv.equals(tv_sweet_f)) {
            constStr = "SWEET_F";
        } else if (tv.equals(tv_cute_f1)) {
            constStr = "CUTE_F1";
        } else if (tv.equals(tv_cute_f2)) {
            constStr = "CUTE_F2";
        } else if (tv.equals(tv_cute_f3)) {
            constStr = "CUTE_F3";
        } else if (tv.equals(tv_lively_f)) {
            constStr = "LIVELY_F";
        } else if (tv.equals(tv_taiwan_m)) {
            constStr = "TW_M";    //台湾男声
        } else if (tv.equals(tv_cantonese)) {
            constStr = "C";    //粤语
        }
        return constStr;
    }

    /**
     * Inverse of getConst; for example, TW_M returns tv_taiwan_m. An unknown code returns
     * tv_attractive_m, and a null constStr throws because equals is called on it.
     */
    public TextView getTtsView(String constStr) {
        TextView typeView = tv_attractive_m;
        if (constStr.equals("ATTRACTIVE_M")) {
            typeView = tv_attractive_m;
        } else if (constStr.equals("EMOTION_F1")) {
            typeView = tv_emotion_f1;
        } else if (constStr.equals("EMOTION_F2")) {
            typeView = tv_emotion_f2;
        } else if (constStr.equals("EMOTION_M")) {
            typeView = tv_emotion_m;
        } else if (constStr.equals("ADULT_F")) {
            typeView = tv_adult_f;
        } else if (constStr.equals("ADULT_M")) {
            typeView = tv_adult_m;
        } else if (constStr.equals("SWEET_F")) {
            typeView = tv_sweet_f;
        } else if (constStr.equals("CUTE_F1")) {
            typeView = tv_cute_f1;
        } else if (constStr.equals("CUTE_F2")) {
            typeView = tv_cute_f2;
        } else if (constStr.equals("CUTE_F3")) {
            typeView = tv_cute_f3;
        } else if (constStr.equals("LIVELY_F")) {
            typeView = tv_lively_f;
        } else if (constStr.equals("TW_M")) {
            typeView = tv_taiwan_m;   //台湾男声
        } else if (constStr.equals("C")) {
            typeView = tv_cantonese;  //粤语
        }
        return typeView;
    }

    /**
     * Selects mtv and deselects every other voice button. A view not in the list clears all voice
     * selections, and a null mtv throws.
     */
    public void setTtsSelect(TextView mtv) {
        for (int i = 0; i < tts_ui_list.size(); i++) {
            tts_ui_list.get(i).setSelected(mtv.equals(tts_ui_list.get(i)));
        }
    }

    /**
     * Clears every timer highlight without any callback, so the next click on a timer button
     * reports isCancel false.
     */
    public void unSelectAllMinutes() {
        tv15Minute.setSelected(false);
        tv30Minute.setSelected(false);
        tv60Minute.setSelected(false);
        tv90Minute.setSelected(false);
    }

    /**
     * Moves the seek bar without reporting, since only onStopTrackingTouch calls the listener;
     * SeekBar clamps values outside its range.
     */
    public void setSpeed(int speed) {
        skTTS.setProgress(speed);
    }

    public interface OnClickQuitListener {
        void onClickQuit();
    }

    /**
     * isPause true means the click asks to pause, and false means it asks to resume.
     */
    public interface OnClickPauseListener {
        void onClickPause(boolean isPause);
    }

    /**
     * sound is always one of the codes getConst returns.
     */
    public interface OnChooseSoundListener {
        void onChooseSound(String sound);
    }

    /**
     * speed is the seek bar progress at the moment the thumb is released.
     */
    public interface OnChooseSpeedListener {
        void onChooseSpeed(int speed);
    }

    /**
     * Reports the chosen minutes and whether the timer is cancelled.
     */
    public interface OnChooseMinutesListener {
        /**
         * isCancel is true when the clicked button was already selected; minutes still names that
         * button.
         */
        void onChooseMinutes(int minutes, boolean isCancel);
    }

    /**
     * Every listener is optional and a null one skips its callback, though timer, voice and quit
     * clicks still update the view.
     */
    private OnClickQuitListener onClickQuitListener;
    private OnClickPauseListener onClickPauseListener;
    private OnChooseSoundListener onChooseSoundListener;
    private OnChooseSpeedListener onChooseSpeedListener;

    private OnChooseMinutesListener onChooseMinutesListener;

    public void setOnClickQuitListener(OnClickQuitListener onClickQuitListener) {
        this.onClickQuitListener = onClickQuitListener;
    }

    public void setOnClickPauseListener(OnClickPauseListener onClickPauseListener) {
        this.onClickPauseListener = onClickPauseListener;
    }

    public void setOnChooseSoundListener(OnChooseSoundListener onChooseSoundListener) {
        this.onChooseSoundListener = onChooseSoundListener;
    }

    public void setOnChooseSpeedListener(OnChooseSpeedListener onChooseSpeedListener) {
        this.onChooseSpeedListener = onChooseSpeedListener;
    }

    public void setOnChooseMinutesListener(OnChooseMinutesListener onChooseMinutesListener) {
        this.onChooseMinutesListener = onChooseMinutesListener;
    }
}
