/*
 * Shows a weight health report built from the LogDetailModel passed in the intent extra "data":
 * the current time, up to four limit labels, weight and BMI with colored rating tags, and an HTML
 * summary whose remote images download on background threads. onCreate first starts a profile
 * request through the data repository, then works out the weight band from the weight text and the
 * limit list. When the profile request succeeds, its callback sets the title and sex, resets the
 * five body figures and calls isCurrentWeight with the stored band, so the field tixing is shared
 * between onCreate and that callback. Tapping the weight or BMI info icon opens a dialog whose
 * HTML text loads images the same way, with handler2 refreshing the dialog text instead of the
 * report text.
 */
package com.norvitro.gsyp.healthcenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvitro.gsyp.R;
import com.norvitro.gsyp.bean.InfoModel;
import com.norvitro.gsyp.bean.LogDetailModel;
import com.norvitro.gsyp.common.BaseActivity;
import com.norvitro.gsyp.login.LoginActivity;
import com.norvitro.gsyp.nets.DataRepository;
import com.norvitro.gsyp.nets.Injection;
import com.norvitro.gsyp.nets.RemotDataSource;
import com.norvitro.gsyp.utils.FastData;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HealthReporErrortActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.iv_des1)
    ImageView ivDes1;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_tx_type)
    TextView tvTxType;

    @BindView(R.id.tv_txing_text)
    TextView tvTXText;
    @BindView(R.id.tv_bz1)
    TextView tvBz1;
    @BindView(R.id.tv_bz2)
    TextView tvBz2;
    @BindView(R.id.tv_bz3)
    TextView tvBz3;
    @BindView(R.id.tv_bz4)
    TextView tvBz4;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.iv_man1)
    ImageView ivMan1;
    @BindView(R.id.iv_man2)
    ImageView ivMan2;
    @BindView(R.id.iv_man3)
    ImageView ivMan3;
    @BindView(R.id.iv_man4)
    ImageView ivMan4;
    @BindView(R.id.iv_man5)
    ImageView ivMan5;
    @BindView(R.id.tv_tz_type)
    TextView tvTzType;
    @BindView(R.id.iv_des2)
    ImageView ivDes2;
    @BindView(R.id.tv_tz)
    TextView tvTz;
    @BindView(R.id.tv_bmi_type)
    TextView tvBmiType;
    @BindView(R.id.iv_des3)
    ImageView ivDes3;
    @BindView(R.id.tv_bmi)
    TextView tvBMI;
    @BindView(R.id.rl_info)
    LinearLayout rlInfo;
    @BindView(R.id.tv_ggjl_type)
    TextView tvGgjlType;
    @BindView(R.id.iv_des4)
    ImageView ivDes4;
    @BindView(R.id.tv_ggjl)
    TextView tvGgjl;
    @BindView(R.id.tv_dbz_type)
    TextView tvDbzType;
    @BindView(R.id.iv_des5)
    ImageView ivDes5;
    @BindView(R.id.tv_dbz)
    TextView tvDbz;
    @BindView(R.id.tv_zfzl_type)
    TextView tvZfzlType;
    @BindView(R.id.iv_des6)
    ImageView ivDes6;
    @BindView(R.id.tv_zfzl)
    TextView tvZfzl;
    @BindView(R.id.tv_tzl_type)
    TextView tvTzlType;
    @BindView(R.id.iv_des7)
    ImageView ivDes7;
    @BindView(R.id.tv_tzl)
    TextView tvTzl;
    @BindView(R.id.tv_shl_tytpe)
    TextView tvShlType;
    @BindView(R.id.iv_des8)
    ImageView ivDes8;
    @BindView(R.id.tv_shl)
    TextView tvShl;
    @BindView(R.id.tv_jrzl_type)
    TextView tvJrzlType;
    @BindView(R.id.iv_des9)
    ImageView ivDes9;
    @BindView(R.id.tv_jrzl)
    TextView tvJrzl;
    @BindView(R.id.tv_jrl_type)
    TextView tvJrlType;
    @BindView(R.id.iv_des10)
    ImageView ivDes10;
    @BindView(R.id.tv_jrl)
    TextView tvJrl;
    @BindView(R.id.tv_jcdx_type)
    TextView tvJcdxType;
    @BindView(R.id.iv_des11)
    ImageView ivDes11;
    @BindView(R.id.tv_jcdx)
    TextView tvJcdx;
    @BindView(R.id.tv_nzzf_type)
    TextView tvNzzfType;
    @BindView(R.id.iv_des12)
    ImageView ivDes12;
    @BindView(R.id.tv_nzzf)
    TextView tvNzzf;
    @BindView(R.id.tv_gl_type)
    TextView tvGlType;
    @BindView(R.id.iv_des13)
    ImageView ivDes13;
    @BindView(R.id.tv_gl)
    TextView tvGl;
    @BindView(R.id.tv_sf_type)
    TextView tvSfType;
    @BindView(R.id.iv_des14)
    ImageView ivDes14;
    @BindView(R.id.tv_sf)
    TextView tvSf;
    @BindView(R.id.tv_ggjzl_type)
    TextView tvGgjzlType;
    @BindView(R.id.iv_des15)
    ImageView ivDes15;
    @BindView(R.id.tv_ggjzl)
    TextView tvGgjzl;
    @BindView(R.id.tv_fp_type)
    TextView tvFpType;
    @BindView(R.id.iv_des16)
    ImageView ivDes16;
    @BindView(R.id.tv_qztz)
    TextView tvQztz;
    @BindView(R.id.tv_fpd_text)
    TextView tvFpdText;
    @BindView(R.id.iv_des17)
    ImageView ivDes17;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_body_age)
    TextView tvBodyAge;

    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Weight band from getTixing, 0 to 4; assigned in onCreate and read by the profile callback
     * through isCurrentWeight, holding 0 until onCreate sets it.
     */
    private int tixing;
    /**
     * Set from the profile response; 1 selects the male figure icons and any other value the
     * female ones. It stays 0 until a successful response arrives.
     */
    private int sex;
    private LogDetailModel.WeightBean score;
    /**
     * Limit values from the report; shown as text in tvBz1 to tvBz4 and parsed as numbers by
     * getTixing.
     */
    private List<String> weightArr;
    private DataRepository dataRepository;
    /**
     * Text view of the most recently opened info dialog; showWare reassigns it on each call and
     * handler2 re-sets its text when an image arrives.
     */
    private TextView tvContent;
    /**
     * This is created while the activity is built on the main thread, so handleMessage runs there
     * and may touch views. Message 1123 carries an image's own drawable and its downloaded bitmap.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Only message 1123 is handled; the cast below relies on the image threads being the
            // only senders of that code.
            if (msg.what == 1123) {

                Pair<LevelListDrawable, Bitmap> loaded = (Pair<LevelListDrawable, Bitmap>) msg.obj;
                LevelListDrawable mDrawable = loaded.first;
                Bitmap bitmap = loaded.second;

                BitmapDrawable d = new BitmapDrawable(null, bitmap);

                // Level 1 holds the downloaded bitmap, while level 0 keeps the placeholder added
                // by the image getter.
                mDrawable.addLevel(1, 1, d);

                // The bitmap's own size replaces the 200x200 placeholder bounds, so the re-set
                // text lays out the image at full size.
                mDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());

                mDrawable.setLevel(1);

                // re-set the text so the TextView picks up the loaded image

                CharSequence t = tvResult.getText();

                tvResult.setText(t);

                tvResult.invalidate();

            }

        }

    };

    /**
     * Same steps as handler, but refreshes tvContent so images inside an info dialog appear once
     * downloaded; created with the activity, so it also runs on the main thread.
     */
    private Handler handler2 = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Messages here come from showWare's download threads, which pair the dialog image's
            // drawable with its bitmap.
            if (msg.what == 1123) {

                Pair<LevelListDrawable, Bitmap> loaded = (Pair<LevelListDrawable, Bitmap>) msg.obj;
                LevelListDrawable mDrawable = loaded.first;
                Bitmap bitmap = loaded.second;

                BitmapDrawable d = new BitmapDrawable(null, bitmap);

                mDrawable.addLevel(1, 1, d);

                mDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());

                mDrawable.setLevel(1);

                // re-set the text so the TextView picks up the loaded image

                CharSequence t = tvContent.getText();

                tvContent.setText(t);

                tvContent.invalidate();

            }

        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initWhite();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_report_error);
        // Binding must follow setContentView so every @BindView field resolves; all view access
        // below depends on it.
        ButterKnife.bind(this);
        long currentTime = new Date().getTime();
        // Formats the current time to the minute with year, month, day, hour and minute suffixes,
        // using the device locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分", Locale.getDefault());
        tvTime.setText(formatter.format(currentTime));
        initView();
        // initData runs info(), which may open the login screen and return early when there is no
        // token; onCreate goes on either way and still fills the report from the intent.
        initData();

        // The caller must put a LogDetailModel under "data"; data.getData() and its weight bean
        // are used directly below.
        LogDetailModel data = (LogDetailModel) getIntent().getSerializableExtra("data");
        weightArr = data.getData().getWeightArr();
        // Only indices 0 to 3 have labels, so extra entries are ignored and a shorter list leaves
        // the remaining labels as they were.
        for (int i = 0; i < weightArr.size(); i++) {
            if (i == 0) {
                tvBz1.setText(weightArr.get(i));
            } else if (i == 1) {
                tvBz2.setText(weightArr.get(i));
            } else if (i == 2) {
                tvBz3.setText(weightArr.get(i));
            } else if (i == 3) {
                tvBz4.setText(weightArr.get(i));
            }
        }
        LogDetailModel.WeightBean weight = data.getData().getWeight();
        score = data.getData().getScore();

        //体重
        String weightKg = data.getData().getWeight().getValue().split("公斤")[0];
        // Keeps the text before the first "公斤", so "65公斤" gives "65"; a value without that unit is
        // shown whole.
        tvWeight.setText(weightKg);
        // weightArr must already be assigned above, because getTixing parses its entries as the
        // band limits.
        tixing = getTixing(data.getData().getWeight().getValue());
        // FROM_HTML_MODE_COMPACT needs API level 24 or higher. The getter runs during parsing,
        // once per image tag, and returns its own drawable at once; the bitmap arrives later
        // through handler.
        tvResult.setText(Html.fromHtml(data.getData().getDesc(), Html.FROM_HTML_MODE_COMPACT, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {

                // Each image has its own drawable, changed on the main thread only: the
                // placeholder stays at level 0 with 200x200 bounds until a download fills level 1.
                LevelListDrawable mDrawable = new LevelListDrawable();

                // Level 0 is the placeholder drawn until a download succeeds.
                mDrawable.addLevel(0, 0, getResources().getDrawable(R.mipmap.ic_launcher));

                mDrawable.setBounds(0, 0, 200, 200);

                //加载网络资源，开启一个字线程载入。
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Errors while opening or decoding are only printed, and a link that does
                        // not decode as an image sends nothing, so the placeholder stays in place.
                        try (InputStream ins = new URL(source).openStream()) {

                            Bitmap bitmap = BitmapFactory.decodeStream(ins);
                            // A stream that does not decode as an image sends nothing, so the
                            // placeholder stays.
                            if (bitmap == null) {
                                return;
                            }
                            Message msg = handler
                                    .obtainMessage();

                            msg.what = 1123;

                            // Pairing the bitmap with this tag's own drawable lets handler fill
                            // exactly the image it belongs to, even when several tags load at
                            // once.
                            msg.obj = Pair.create(mDrawable, bitmap);

                            handler.sendMessage(msg);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }).start();

                // Returned at once, so HTML parsing never waits for a download; the drawable is
                // updated in place later.
                return mDrawable;
            }
        }, null));
        //体重
        textViewBg(tvTzType, weight.getText(), weight.getFlag());
        tvTz.setText(weight.getValue());
        // The lambda keeps the weight bean, so the dialog shows that bean's HTML description.
        ivDes2.setOnClickListener(v -> showWare("体重", weight.getDesc()));
        //BMI
        LogDetailModel.WeightBean bmi = data.getData().getBmi();
        textViewBg(tvBmiType, bmi.getText(), bmi.getFlag());
        tvBMI.setText(bmi.getValue());
        ivDes3.setOnClickListener(v -> showWare("BMI", bmi.getDesc()));
    }


    /**
     * Sets the tag text and, for flags 1 to 7, the matching text_N background; any other flag
     * leaves the background the layout gave it.
     */
    private void textViewBg(TextView textView, String text, int flag) {
        textView.setText(text);
        if (flag == 1) {
            textView.setBackgroundResource(R.drawable.text_1);
        } else if (flag == 2) {
            textView.setBackgroundResource(R.drawable.text_2);
        } else if (flag == 3) {
            textView.setBackgroundResource(R.drawable.text_3);
        } else if (flag == 4) {
            textView.setBackgroundResource(R.drawable.text_4);
        } else if (flag == 5) {
            textView.setBackgroundResource(R.drawable.text_5);
        } else if (flag == 6) {
            textView.setBackgroundResource(R.drawable.text_6);
        } else if (flag == 7) {
            textView.setBackgroundResource(R.drawable.text_7);
        }
    }

    /**
     * Makes exactly one marker of iv1 to iv5 visible: bands 0 to 3 pick iv1 to iv4 and any other
     * value, 4 included, picks iv5. Only band 1 also switches a figure, ivMan2, to its highlighted
     * icon, chosen by sex, which the profile callback sets before calling this.
     */
    private void isCurrentWeight(int tixing) {
        if (tixing == 0) {
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.INVISIBLE);
            iv3.setVisibility(View.INVISIBLE);
            iv4.setVisibility(View.INVISIBLE);
            iv5.setVisibility(View.INVISIBLE);
        } else if (tixing == 1) {
            iv1.setVisibility(View.INVISIBLE);
            iv2.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.INVISIBLE);
            iv4.setVisibility(View.INVISIBLE);
            iv5.setVisibility(View.INVISIBLE);
            if (sex == 1) {
                ivMan2.setImageResource(R.mipmap.icon_man_2_true);
            } else {
                ivMan2.setImageResource(R.mipmap.icon_woman_2_true);
            }
        } else if (tixing == 2) {
            iv1.setVisibility(View.INVISIBLE);
            iv2.setVisibility(View.INVISIBLE);
            iv3.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.INVISIBLE);
            iv5.setVisibility(View.INVISIBLE);
        } else if (tixing == 3) {
            iv1.setVisibility(View.INVISIBLE);
            iv2.setVisibility(View.INVISIBLE);
            iv3.setVisibility(View.INVISIBLE);
            iv4.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.INVISIBLE);
        } else {
            iv1.setVisibility(View.INVISIBLE);
            iv2.setVisibility(View.INVISIBLE);
            iv3.setVisibility(View.INVISIBLE);
            iv4.setVisibility(View.INVISIBLE);
            iv5.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Maps a weight text such as "65公斤" to a band by comparing it with the first four weightArr
     * values, read as ascending limits. With limits 50, 60, 70 and 80, a weight of 65 gives 2, a
     * weight of 50 gives 0 and one above 80 gives 4. The text must start with a number before
     * "公斤" or parseDouble throws, and the list needs as many entries as the comparisons reach, up
     * to four.
     */
    private int getTixing(String weightValue) {
        String[] split = weightValue.split("公斤");
        double weight = Double.parseDouble(split[0]);
        // Starts at 4, the band kept when no branch matches, which is a weight above the fourth
        // limit.
        int i = 4;
        if (weight <= Double.parseDouble(weightArr.get(0))) {
            i = 0;
        } else if (weight > Double.parseDouble(weightArr.get(0)) && weight <= Double.parseDouble(weightArr.get(1))) {
            i = 1;
        } else if (weight > Double.parseDouble(weightArr.get(1)) && weight <= Double.parseDouble(weightArr.get(2))) {
            i = 2;
        } else if (weight > Double.parseDouble(weightArr.get(2)) && weight <= Double.parseDouble(weightArr.get(3))) {
            i = 3;
        }
        return i;

    }

    private void initView() {
        getIntent().getStringExtra("result");


    }

    private void initData() {
        // The repository must exist before info() runs, since the profile request goes through it.
        dataRepository = Injection.dataRepository(mContext);
        info();

    }

    private void info() {
        // Without a stored token the login screen opens; CLEAR_TOP with SINGLE_TOP reuses a login
        // activity already in the task and clears those above it, and the return skips the
        // request.
        if (TextUtils.isEmpty(FastData.getToken())) {
            Intent i = new Intent(mContext, LoginActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
            return;
        }
        // Request parameters are the stored token, a fixed wxapp_id and the stored info id.
        Map<String, String> map = new HashMap<>();
        map.put("token", FastData.getToken());
        map.put("wxapp_id", "10001");
        map.put("info_id", FastData.getInfoId());
        dataRepository.infoDetail(map, new RemotDataSource.getCallback() {
            @Override
            public void onSuccess(Object data) {
                InfoModel infoModel = (InfoModel) data;
                // Only code 1 with non-null data updates the screen; any other response is
                // ignored.
                if (infoModel.getCode() == 1) {
                    if (infoModel.getData() != null) {
                        // The title is the nickname followed by the health report suffix.
                        tvTitle.setText(infoModel.getData().getNickname() + "的健康报告");
                        sex = infoModel.getData().getSex();
                        // Every figure is reset to its unselected icon for the sex first, so the
                        // highlight set by isCurrentWeight is the only selected one.
                        if (sex == 1) {
                            ivMan1.setImageResource(R.mipmap.icon_man_false);
                            ivMan2.setImageResource(R.mipmap.icon_man_2_false);
                            ivMan3.setImageResource(R.mipmap.icon_man_3_false);
                            ivMan4.setImageResource(R.mipmap.icon_man_4_false);
                            ivMan5.setImageResource(R.mipmap.icon_man_5_false);
                        } else {
                            ivMan1.setImageResource(R.mipmap.icon_woman_false);
                            ivMan2.setImageResource(R.mipmap.icon_woman_2_false);
                            ivMan3.setImageResource(R.mipmap.icon_woman_3_false);
                            ivMan4.setImageResource(R.mipmap.icon_woman_4_false);
                            ivMan5.setImageResource(R.mipmap.icon_woman_5_false);
                        }
                        // The band from onCreate picks the marker, after the figures are reset.
                        isCurrentWeight(tixing);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Closes this screen and returns to the previous one.
        finish();
    }

    /**
     * Builds a centered dialog at 95 percent of the screen width, with a title and HTML content
     * whose images load in the background; tapping outside closes it.
     */
    private void showWare(String titleStr, String content) {
        View view = View.inflate(this, R.layout.ware_dialog, null);
        TextView title = view.findViewById(R.id.t_title);
        // Reassigned before parsing so that handler2, when an image arrives, refreshes this
        // dialog's text.
        tvContent = view.findViewById(R.id.tv_content);
        title.setText(titleStr);
        tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {

                LevelListDrawable mDrawable = new LevelListDrawable();

                mDrawable.addLevel(0, 0, getResources().getDrawable(R.mipmap.ic_launcher));

                mDrawable.setBounds(0, 0, 200, 200);

                //加载网络资源，开启一个字线程载入。
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try (InputStream ins = new URL(source).openStream()) {

                            Bitmap bitmap = BitmapFactory.decodeStream(ins);
                            if (bitmap == null) {
                                return;
                            }
                            // obtainMessage on handler only supplies a pooled Message; sendMessage
                            // on handler2 makes handler2 its target, so handler2 is the one that
                            // processes it.
                            Message msg = handler
                                    .obtainMessage();

                            msg.what = 1123;

                            msg.obj = Pair.create(mDrawable, bitmap);

                            // Runs on the download thread; handler2 moves the drawable update onto
                            // the main thread.
                            handler2.sendMessage(msg);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }).start();

                return mDrawable;
            }
        }, null));
        // The view is filled before the dialog is built, so the empty bind and click listeners
        // below add nothing.
        new TDialog.Builder(getSupportFragmentManager())
                .setScreenWidthAspect(this, 0.95f)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(true)
                .setDialogView(view)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                    }
                })
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {

                    }
                })
                .create()
                .show();
    }
}
