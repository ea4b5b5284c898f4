/*
 * Shows one body-composition record, passed in the "data" intent extra, as a report screen.
 * onCreate reads the LogDetailModel and fills a value label and a flag-coloured status label for
 * each metric through textViewBg. It renders the HTML diagnosis into tvResult and wires each info
 * icon to showWare, which opens a dialog with that metric's HTML description. initData also calls
 * info(); when the profile request succeeds, its callback uses the user's sex, the weight band
 * from getTixing and the score flag to choose and highlight the body-shape figures. Images inside
 * HTML text first appear as placeholders and are swapped in when a background thread posts the
 * downloaded bitmap to handler or handler2.
 */
package com.norvitro.gsyp.healthcenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.norvitro.gsyp.utils.StatusBarUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 体脂仪健康报告
 */
public class HealthReportActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @BindView(R.id.tv_tx_type)
    TextView tvTxType;

    @BindView(R.id.tv_tz_type)
    TextView tvTzType;

    @BindView(R.id.tv_bmi_type)
    TextView tvBmiType;
    @BindView(R.id.tv_tzl_type)
    TextView tvTzlType;
    @BindView(R.id.tv_zfzl_type)
    TextView tvZfzlType;

    @BindView(R.id.tv_ggjl_type)
    TextView tvGgjlType;
    @BindView(R.id.tv_ggjzl_type)
    TextView tvGgjzlType;
    @BindView(R.id.tv_jrl_type)
    TextView tvJrlType;
    @BindView(R.id.tv_jrzl_type)
    TextView tvJrzlType;

    @BindView(R.id.tv_nzzf_type)
    TextView tvNzzfType;

    // 水分
    @BindView(R.id.tv_sf)
    TextView tvSf;
    @BindView(R.id.tv_sf_type)
    TextView tvSfType;
    @BindView(R.id.tv_shl)
    TextView tvShl;
    @BindView(R.id.tv_shl_tytpe)
    TextView tvShlType;

    @BindView(R.id.tv_jcdx_type)
    TextView tvJcdxType;
    @BindView(R.id.tv_gl_type)
    TextView tvGlType;
    @BindView(R.id.tv_dbz_type)
    TextView tvDbzType;


    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.rl_info)
    LinearLayout rlInfo;
    @BindView(R.id.tv_bz1)
    TextView tvBz1;
    @BindView(R.id.tv_bz2)
    TextView tvBz2;
    @BindView(R.id.tv_bz3)
    TextView tvBz3;
    @BindView(R.id.tv_bz4)
    TextView tvBz4;
    @BindView(R.id.tv_time)
    TextView tvTime;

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

    @BindView(R.id.tv_bmi)
    TextView tvBMI;
    @BindView(R.id.tv_gl)
    TextView tvGl;
    @BindView(R.id.tv_ggjl)
    TextView tvGgjl;
    @BindView(R.id.tv_ggjzl)
    TextView tvGgjzl;

    @BindView(R.id.tv_jrzl)
    TextView tvJrzl;
    @BindView(R.id.tv_jrl)
    TextView tvJrl;
    @BindView(R.id.tv_nzzf)
    TextView tvNzzf;

    @BindView(R.id.tv_zfzl)
    TextView tvZfzl;
    @BindView(R.id.tv_tzl)
    TextView tvTzl;
    @BindView(R.id.tv_tz)
    TextView tvTz;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_fp_type)
    TextView tvFpType;

    @BindView(R.id.tv_dbz)
    TextView tvDbz;
    @BindView(R.id.tv_qztz)
    TextView tvQztz;
    @BindView(R.id.tv_jcdx)
    TextView tvJcdx;

    @BindView(R.id.tv_body_age)
    TextView tvBodyAge;
    @BindView(R.id.tv_fpd_text)
    TextView tvFpdText;
    @BindView(R.id.tv_txing_text)
    TextView tvTXText;
    @BindView(R.id.tv_score)
    TextView tvScore;

    @BindView(R.id.iv_des1)
    ImageView ivDes1;
    @BindView(R.id.iv_des2)
    ImageView ivDes2;
    @BindView(R.id.iv_des3)
    ImageView ivDes3;
    @BindView(R.id.iv_des4)
    ImageView ivDes4;
    @BindView(R.id.iv_des5)
    ImageView ivDes5;
    @BindView(R.id.iv_des6)
    ImageView ivDes6;
    @BindView(R.id.iv_des7)
    ImageView ivDes7;
    @BindView(R.id.iv_des8)
    ImageView ivDes8;
    @BindView(R.id.iv_des9)
    ImageView ivDes9;
    @BindView(R.id.iv_des10)
    ImageView ivDes10;
    @BindView(R.id.iv_des11)
    ImageView ivDes11;
    @BindView(R.id.iv_des12)
    ImageView ivDes12;
    @BindView(R.id.iv_des13)
    ImageView ivDes13;
    @BindView(R.id.iv_des14)
    ImageView ivDes14;
    @BindView(R.id.iv_des15)
    ImageView ivDes15;
    @BindView(R.id.iv_des16)
    ImageView ivDes16;
    @BindView(R.id.iv_des17)
    ImageView ivDes17;

    /**
     * Weight thresholds from the record, in order; the first four are shown in tvBz1 to tvBz4, and
     * getTixing compares the measured weight against them.
     */
    private List<String> weightArr;
    /**
     * Text view of the dialog opened most recently; showWare reassigns it on every call and
     * handler2 redraws it.
     */
    private TextView tvContent;
    /**
     * Main-thread handler for the report text. Message 1123 carries an image's own drawable and
     * its downloaded Bitmap; the bitmap goes to level 1, and tvResult's text is set again so the
     * TextView lays out its image spans anew.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message message) {
            switch (message.what) {
                case 1123:
                    // 用下载的图片替换默认图片
                    Pair<LevelListDrawable, Bitmap> loaded = (Pair<LevelListDrawable, Bitmap>) message.obj;
                    loaded.first.addLevel(1, 1, new BitmapDrawable(null, loaded.second));
                    // Bounds grow from the 200x200 placeholder to the bitmap's pixel size, e.g. a
                    // 640x480 image is laid out at 640x480.
                    loaded.first.setBounds(0, 0, loaded.second.getWidth(), loaded.second.getHeight());
                    // Switching to level 1 makes the drawable show the bitmap; level 0 keeps the
                    // placeholder, so the span's drawable object never has to be replaced.
                    loaded.first.setLevel(1);
                    // 重新设置文本并刷新控件
                    CharSequence text = tvResult.getText();
                    tvResult.setText(text);
                    tvResult.invalidate();
                    break;
            }
        }
    };

    /**
     * Handler for the dialog text. Message 1123 carries an image's own drawable and its downloaded
     * Bitmap, and puts the bitmap at level 1 of that drawable.
     */
    private Handler handler2 = new Handler() {
        public void handleMessage(android.os.Message message) {
            switch (message.what) {
                case 1123:
                    // 用下载的图片替换默认图片
                    Pair<LevelListDrawable, Bitmap> loaded = (Pair<LevelListDrawable, Bitmap>) message.obj;
                    LevelListDrawable mDrawable = loaded.first;
                    Bitmap image = loaded.second;
                    Drawable drawable = new BitmapDrawable(null, image);
                    mDrawable.addLevel(1, 1, drawable);
                    mDrawable.setBounds(0, 0, image.getWidth(), image.getHeight());
                    mDrawable.setLevel(1);
                    // Redraws the dialog text so the drawable's new level becomes visible.
                    tvContent.invalidate();
                    break;
            }
        }
    };
    /**
     * WebView of the dialog opened most recently; initWebView configures whichever view showWare
     * assigned last.
     */
    private WebView webView;
    /**
     * Raw HTML of the last description shown; the copy with styled img tags is built from it.
     */
    private String newContent;
    /**
     * Weight band 0 to 4 from getTixing; it is computed in onCreate and read by the info()
     * callback to choose which of the markers iv1 to iv5 is visible.
     */
    private int tixing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initWhite();
        StatusBarUtils.setColor(getWindow(), getResources().getColor(R.color.transparent));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_report);
        // ButterKnife.bind must come after setContentView so every @BindView field finds its view;
        // all view access below depends on it.
        ButterKnife.bind(this);
        initView();
        // info() runs before the record is read; if no token is stored it starts LoginActivity and
        // returns, yet the rest of onCreate still fills the report.
        initData();

        // The record must arrive as a Serializable LogDetailModel under "data"; if the extra is
        // missing, the getData calls below throw NullPointerException.
        LogDetailModel logModel = (LogDetailModel) getIntent().getSerializableExtra("data");
        // weightArr must be set before getTixing runs below, because getTixing reads it.
        weightArr = logModel.getData().getWeightArr();

        tvTime.setText(logModel.getData().getCreate_time());

        // Only indexes 0 to 3 have a label, so extra thresholds are not shown; with fewer than
        // four, the remaining labels keep their layout text.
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

        //体重
        LogDetailModel.WeightBean weightBean = logModel.getData().getWeight();
        // score supplies the shape text and score label here and the highlighted figure in the
        // info() callback, so it must be set before that callback runs.
        score = logModel.getData().getScore();

        tvWeight.setText(logModel.getData().getWeight().getValue());
        // 根据体重计算体型区间
        tixing = getTixing(logModel.getData().getWeight().getValue());

        // 诊断结果
        tvResult.setText(Html.fromHtml(logModel.getData().getDesc(), Html.FROM_HTML_MODE_COMPACT, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String s) {
                // 设置默认的图片: each image has its own drawable, changed on the main thread only
                LevelListDrawable mDrawable = new LevelListDrawable();
                mDrawable.addLevel(0, 0, getResources().getDrawable(R.mipmap.ic_launcher));
                // A fixed 200x200 box reserves space until the real image size is known.
                mDrawable.setBounds(0, 0, 200, 200);
                // The download runs off the main thread, because Android throws
                // NetworkOnMainThreadException for network access on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // try-with-resources closes the stream on every path; any failure, such as
                        // a bad URL or an I/O error, is only printed, and the placeholder stays.
                        try (InputStream in = new URL(s).openStream()) {
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            // A link that does not decode as an image keeps the placeholder.
                            if (bitmap == null) {
                                return;
                            }
                            // Drawable and bitmap travel together in a Pair so the handler updates
                            // the exact drawable that this image's span holds.
                            android.os.Message msg = handler.obtainMessage();
                            msg.what = 1123;
                            msg.obj = Pair.create(mDrawable, bitmap);
                            handler.sendMessage(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                // Returned at once; fromHtml embeds this object, which gains level 1 later on the
                // main thread.
                return mDrawable;
            }
        }, null));


        // The shape label and the overall score both come from score, whose flag also colours
        // tvTxType.
        tvTXText.setText("您的体形:" + score.getText());
        tvScore.setText(score.getValue());
        // 体型
        textViewBg(tvTxType, score.getText(), score.getFlag());

        // 肥胖度
        LogDetailModel.FatBean fatBean = logModel.getData().getFat();
        // Each metric below follows one pattern: the status text is coloured by its flag, the
        // value goes into its own label, and an info icon opens that metric's description through
        // showWare.
        tvFpdText.setText(fatBean.getValue());
        textViewBg(tvFpType, fatBean.getText(), fatBean.getFlag());
        ivDes1.setOnClickListener(v -> {
            showWare("肥胖度", fatBean.getDesc());
        });

        //体重
        textViewBg(tvTzType, weightBean.getText(), weightBean.getFlag());
        tvTz.setText(weightBean.getValue());
        ivDes2.setOnClickListener(v -> {
            showWare("体重", weightBean.getDesc());
        });

        // Bmi
        LogDetailModel.WeightBean bmiBean = logModel.getData().getBmi();
        textViewBg(tvBmiType, bmiBean.getText(), bmiBean.getFlag());
        tvBMI.setText(bmiBean.getValue());
        ivDes3.setOnClickListener(v -> {
            showWare("BMI", bmiBean.getDesc());
        });

        // 体脂率
        LogDetailModel.WeightBean tzlBean = logModel.getData().getTizhi();
        textViewBg(tvTzlType, tzlBean.getText(), tzlBean.getFlag());
        tvTzl.setText(tzlBean.getValue());
        ivDes4.setOnClickListener(v -> {
            showWare("体脂率", tzlBean.getDesc());
        });

        // 脂肪重量
        LogDetailModel.WeightBean zhifangBean = logModel.getData().getZhifang();
        textViewBg(tvZfzlType, zhifangBean.getText(), zhifangBean.getFlag());
        tvZfzl.setText(zhifangBean.getValue());
        ivDes5.setOnClickListener(v -> {
            showWare("脂肪重量", zhifangBean.getDesc());
        });

        // 骨骼肌率
        LogDetailModel.WeightBean boneRate = logModel.getData().getBone_rate();
        textViewBg(tvGgjlType, boneRate.getText(), boneRate.getFlag());
        tvGgjl.setText(boneRate.getValue());
        ivDes6.setOnClickListener(v -> {
            showWare("骨骼肌率", boneRate.getDesc());
        });

        // 骨骼肌重量
        LogDetailModel.WeightBean boneWeight = logModel.getData().getBone_weight();
        textViewBg(tvGgjzlType, boneWeight.getText(), boneWeight.getFlag());
        tvGgjzl.setText(boneWeight.getValue());
        ivDes7.setOnClickListener(v -> {
            showWare("骨骼肌重量", boneWeight.getDesc());
        });

        // 肌肉率
        LogDetailModel.WeightBean musleRate = logModel.getData().getMusle_rate();
        textViewBg(tvJrlType, musleRate.getText(), musleRate.getFlag());
        tvJrl.setText(musleRate.getValue());
        ivDes8.setOnClickListener(v -> {
            showWare("肌肉率", musleRate.getDesc());
        });

        // 肌肉重量
        LogDetailModel.WeightBean musleWeight = logModel.getData().getMusle_weight();
        textViewBg(tvJrzlType, musleWeight.getText(), musleWeight.getFlag());
        tvJrzl.setText(musleWeight.getValue());
        ivDes9.setOnClickListener(v -> {
            showWare("肌肉重量", musleWeight.getDesc());
        });

        // 内脏脂肪
        LogDetailModel.WeightBean neizangFat = logModel.getData().getNeizang_fat();
        textViewBg(tvNzzfType, neizangFat.getText(), neizangFat.getFlag());
        tvNzzf.setText(neizangFat.getValue());
        ivDes10.setOnClickListener(v -> {
            showWare("内脏脂肪", neizangFat.getDesc());
        });

        // 水分
        LogDetailModel.WeightBean waterBean = logModel.getData().getWater();
        textViewBg(tvSfType, waterBean.getText(), waterBean.getFlag());
        tvSf.setText(waterBean.getValue());
        ivDes11.setOnClickListener(v -> {
            showWare("水分", waterBean.getDesc());
        });

        // The water amount has its own bean and labels, next to the water value above.
        LogDetailModel.WeightBean weightBeanWater = logModel.getData().getWater_weight();
        textViewBg(tvShlType, weightBeanWater.getText(), weightBeanWater.getFlag());
        tvShl.setText(weightBeanWater.getValue());
        ivDes12.setOnClickListener(v -> {
            showWare("水含量", weightBeanWater.getDesc());
        });

        // 基础代谢
        LogDetailModel.WeightBean daixie = logModel.getData().getDaixie();
        textViewBg(tvJcdxType, daixie.getText(), daixie.getFlag());
        tvJcdx.setText(daixie.getValue());
        ivDes13.setOnClickListener(v -> {
            showWare("基础代谢", daixie.getDesc());
        });

        //骨量
        LogDetailModel.WeightBean boneMass = logModel.getData().getBone();
        textViewBg(tvGlType, boneMass.getText(), boneMass.getFlag());
        tvGl.setText(boneMass.getValue());
        ivDes14.setOnClickListener(v -> {
            showWare("骨量", boneMass.getDesc());
        });
        //蛋白质
        LogDetailModel.WeightBean danbZhi = logModel.getData().getDanbaizhi();
        textViewBg(tvDbzType, danbZhi.getText(), danbZhi.getFlag());
        tvDbz.setText(danbZhi.getValue());
        ivDes17.setOnClickListener(v -> {
            showWare("蛋白质", danbZhi.getDesc());
        });

        //去脂体重
        LogDetailModel.WeightBean qztz = logModel.getData().getWeight2();
        // Lean mass and body age have no status label, so textViewBg is not called for them.
        tvQztz.setText(qztz.getValue());
        ivDes15.setOnClickListener(v -> {
            showWare("去脂体重", qztz.getDesc());
        });

        //身体年龄
        LogDetailModel.WeightBean age = logModel.getData().getAge();
        tvBodyAge.setText(age.getValue());
        ivDes16.setOnClickListener(v -> {
            showWare("身体年龄", age.getDesc());
        });
    }


    /*设置背景颜色*/
    private void textViewBg(TextView textView, String s, int i) {
        textView.setText(s);
        // Text is always set; flags 1 to 7 choose backgrounds text_1 to text_7, and any other
        // flag, e.g. 0, leaves the background that the layout gave.
        if (i == 1) {
            textView.setBackgroundResource(R.drawable.text_1);
        } else if (i == 2) {
            textView.setBackgroundResource(R.drawable.text_2);
        } else if (i == 3) {
            textView.setBackgroundResource(R.drawable.text_3);
        } else if (i == 4) {
            textView.setBackgroundResource(R.drawable.text_4);
        } else if (i == 5) {
            textView.setBackgroundResource(R.drawable.text_5);
        } else if (i == 6) {
            textView.setBackgroundResource(R.drawable.text_6);
        } else if (i == 7) {
            textView.setBackgroundResource(R.drawable.text_7);
        }
    }

    /**
     * Shows exactly one band marker: tixing 0 to 3 shows iv1 to iv4, and any other value shows
     * iv5. For band 1 it also switches ivMan2 to its highlighted figure for the current sex, so it
     * must run after sex is set; the score flag may highlight a second figure afterwards.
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

            // sex 1 selects the male figure; any other value, including 0 before the profile
            // arrives, selects the female one.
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

    // 獲取體型
    private int getTixing(String weightData) {
        // The value may carry the 公斤 unit suffix; splitting on it keeps the number, e.g. "65.5公斤"
        // gives "65.5". A value that is not a number throws NumberFormatException.
        String[] split = weightData.split("公斤");
        double weight = Double.parseDouble(split[0]);
        // Starts at 4, the band for weights above the fourth threshold.
        int sfjz = 4;

        // Each threshold is an inclusive upper bound: with weightArr 50, 60, 70, 80, a weight of
        // 65.5 fails <=50 and <=60 but passes <=70, giving 2; exactly 60 gives 1, and 85 gives 4.
        // Later entries are read only when earlier checks fail, so a list shorter than four throws
        // IndexOutOfBoundsException only for heavier weights.
        if (weight <= Double.parseDouble(weightArr.get(0))) {
            sfjz = 0;
        } else if (weight > Double.parseDouble(weightArr.get(0))
                && weight <= Double.parseDouble(weightArr.get(1))) {
            sfjz = 1;
        } else if (weight > Double.parseDouble(weightArr.get(1))
                && weight <= Double.parseDouble(weightArr.get(2))) {
            sfjz = 2;
        } else if (weight > Double.parseDouble(weightArr.get(2))
                && weight <= Double.parseDouble(weightArr.get(3))) {
            sfjz = 3;
        }
        return sfjz;
    }

    /**
     * The overall score bean: its text and value fill the shape labels, and its flag 1 to 5
     * selects which of ivMan1 to ivMan5 is highlighted.
     */
    private LogDetailModel.WeightBean score;

    private void initView() {
        getIntent().getStringExtra("result");
    }

    /**
     * Created in initData before info() uses it.
     */
    private DataRepository dataRepository;


    private void initData() {
        // Order matters: dataRepository must exist before info() sends the request.
        dataRepository = Injection.dataRepository(mContext);
        //针对基本信息
        info();
    }

    /**
     * Sex from the profile request; it stays 0 until the callback sets it.
     */
    private int sex;

    /**
     * 获取基本信息
     */
    private void info() {
        // Without a stored token no request is sent; CLEAR_TOP with SINGLE_TOP brings an existing
        // LoginActivity forward and closes the activities above it, instead of stacking a new one.
        if (TextUtils.isEmpty(FastData.getToken())) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            return;
        } else {
            // The request parameters are the stored token, a fixed wxapp_id and the stored info
            // id.
            Map<String, String> map = new HashMap<>();
            map.put("token", FastData.getToken());
            map.put("wxapp_id", "10001");
            map.put("info_id", FastData.getInfoId());
            //信息详情
            dataRepository.infoDetail(map, new RemotDataSource.getCallback() {

                // Failure is ignored, so the title and figures keep their layout defaults.
                @Override
                public void onFailure(String msg) {
                }

                @Override
                public void onSuccess(Object model) {
                    InfoModel infoModel = (InfoModel) model;
                    // Code 1 with non-null data is the only path that updates the screen.
                    if (infoModel.getCode() == 1) {
                        if (infoModel.getData() != null) {
                            tvTitle.setText(infoModel.getData().getNickname() + "的健康报告");
                            sex = infoModel.getData().getSex();
                            if (sex == 1) {//男
                                // All five figures are first reset to the unhighlighted images for
                                // the user's sex.
                                ivMan1.setImageResource(R.mipmap.icon_man_false);
                                ivMan2.setImageResource(R.mipmap.icon_man_2_false);
                                ivMan3.setImageResource(R.mipmap.icon_man_3_false);
                                ivMan4.setImageResource(R.mipmap.icon_man_4_false);
                                ivMan5.setImageResource(R.mipmap.icon_man_5_false);
                            } else {//女
                                ivMan1.setImageResource(R.mipmap.icon_woman_false);
                                ivMan2.setImageResource(R.mipmap.icon_woman_2_false);
                                ivMan3.setImageResource(R.mipmap.icon_woman_3_false);
                                ivMan4.setImageResource(R.mipmap.icon_woman_4_false);
                                ivMan5.setImageResource(R.mipmap.icon_woman_5_false);
                            }

                            // The band marker is set next; for band 1 this already highlights
                            // ivMan2.
                            isCurrentWeight(tixing);

                            // Then the score flag highlights one figure: flag n selects ivMan n,
                            // e.g. flag 3 shows the highlighted third figure; flags outside 1 to 5
                            // highlight none.
                            if (score.getFlag() == 1) {
                                if (sex == 1) {
                                    ivMan1.setImageResource(R.mipmap.icon_man_true);
                                } else {
                                    ivMan1.setImageResource(R.mipmap.icon_woman_true);
                                }
                            } else if (score.getFlag() == 2) {
                                if (sex == 1) {
                                    ivMan2.setImageResource(R.mipmap.icon_man_2_true);
                                } else {
                                    ivMan2.setImageResource(R.mipmap.icon_woman_2_true);
                                }
                            } else if (score.getFlag() == 3) {
                                if (sex == 1) {
                                    ivMan3.setImageResource(R.mipmap.icon_man_3_true);
                                } else {
                                    ivMan3.setImageResource(R.mipmap.icon_woman_3_true);
                                }
                            } else if (score.getFlag() == 4) {
                                if (sex == 1) {
                                    ivMan4.setImageResource(R.mipmap.icon_man_4_true);
                                } else {
                                    ivMan4.setImageResource(R.mipmap.icon_woman_4_true);
                                }
                            } else if (score.getFlag() == 5) {
                                if (sex == 1) {
                                    ivMan5.setImageResource(R.mipmap.icon_man_5_true);
                                } else {
                                    ivMan5.setImageResource(R.mipmap.icon_woman_5_true);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The back arrow closes this screen.
        finish();
    }

    /**
     * Builds a new dialog for one metric, titled with type, whose HTML description is both loaded
     * in the WebView and parsed into tvContent, with images fetched in the background. tvContent
     * and webView are reassigned on each call so that handler2 and initWebView act on this
     * dialog's views.
     */
    private void showWare(String type, String result) {
        View view = View.inflate(this, R.layout.ware_dialog, null);

        TextView tv = view.findViewById(R.id.t_title);
        tvContent = view.findViewById(R.id.tv_content);
        webView = view.findViewById(R.id.webView);
        String encoding = "utf-8";
        // This first load uses the raw HTML; initWebView below loads the page again with the image
        // style applied.
        webView.loadDataWithBaseURL(null, result, "text/html", encoding, null);

        tv.setText(type);
        newContent = result;

        // Adds an inline style to every img tag so images scale down to the WebView width, e.g.
        // <img src=a> becomes <img style=max-width:100%;height:auto src=a>.
        String newResult1 = newContent.replace("<img", "<img style=max-width:100%;height:auto");
        initWebView(newResult1);

        tvContent.setText("");

        // Uses the same placeholder-and-download scheme as the diagnosis text, but each finished
        // image goes to handler2, which only redraws tvContent.
        tvContent.setText(Html.fromHtml(result, Html.FROM_HTML_MODE_COMPACT, new Html.ImageGetter() {
            @Override
            public android.graphics.drawable.Drawable getDrawable(String s) {
                // 设置默认的图片: each image has its own drawable, changed on the main thread only
                LevelListDrawable mDrawable = new LevelListDrawable();
                mDrawable.addLevel(0, 0, getResources().getDrawable(R.mipmap.ic_launcher));
                mDrawable.setBounds(0, 0, 200, 200);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try (InputStream in = new URL(s).openStream()) {
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            // A link that does not decode as an image keeps the placeholder.
                            if (bitmap == null) {
                                return;
                            }
                            // The message comes from handler's pool, but sendMessage makes
                            // handler2 its target, so handler2 handles it.
                            android.os.Message msg = handler.obtainMessage();
                            msg.what = 1123;
                            msg.obj = Pair.create(mDrawable, bitmap);
                            handler2.sendMessage(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                return mDrawable;
            }
        }, null));


        // TDialog sizes the dialog to 95% of the screen width and 75% of its height, centres it
        // and closes it on an outside touch; the bind and click listeners do nothing.
        new TDialog.Builder(getSupportFragmentManager())
                .setScreenWidthAspect(this, 0.95f)
                .setScreenHeightAspect(this, 0.75f)
                .setGravity(Gravity.CENTER)// 设置弹窗在屏幕居中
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

    /**
     * Wraps a body fragment in a full HTML page whose viewport matches the device width with user
     * zoom off, and whose CSS removes all margins and padding and puts each paragraph and image on
     * its own line.
     */
    public static final String getHtmlData(String bodyHTML) {
        String head = "<html><head> " +
                "<meta name=\"viewport\" " +
                "content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style type=\"text/css\">*{margin: 0; padding: 0;} p,img{display: block;}</style> " +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    private void initWebView(String result) {
        webView.getSettings().setSupportZoom(false);//设置是否支持缩放。 若支持zoom，包含zoom in 和zoom out，默认true
        webView.getSettings().setBuiltInZoomControls(true);//使用内置的缩放控制。 若为false，则该WebView不可缩放
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.requestFocus();//获取焦点
        webView.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 排版适应屏幕
        //缩放到填充屏幕
        webView.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小

        // Mixed content, http resources inside an https page, is allowed here only from SDK 22 up;
        // the setting itself exists from API 21.
        if (Build.VERSION.SDK_INT > 21) {  //如果api 大于21 触发以下代码
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Loaded with no base URL, so only absolute image links can load.
        webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);

        // 三个重要方法:onJsAlert()监听js的alert事件，onJsConfirm()监听js的confirm事件,onJsPrompt()监听js的prompt事件
        webView.setWebChromeClient(new WebChromeClient());

    }
}
