package com.norvitro.gsyp.healthcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norvitro.gsyp.R;
import com.norvitro.gsyp.login.LoginActivity;
import com.norvitro.gsyp.utils.FastData;
import com.timmy.tdialog.TDialog;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;

public class HealthReportActivityTest extends HealthCentreTestCase {

    private static int resource(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Taps an info icon; answers the dialog's title and text. */
    private static String[] infoDialog(FragmentActivity screen, View icon) {
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((TDialog) screen.getSupportFragmentManager().findFragmentByTag("TDialog")).getView();
        return new String[]{((TextView) dialog.findViewById(R.id.t_title)).getText().toString(),
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString()};
    }

    @Test
    public void theReportShowsFiguresBadgesBoundsAndBodyType() {
        HealthReportActivity report = start(HealthReportActivity.class, weigh("70.0"));
        await(() -> report.tvTitle.getText().toString().equals("小明的健康报告"));

        assertEquals("70.0公斤", report.tvWeight.getText().toString());
        assertEquals("53.2", report.tVBz1.getText().toString());
        assertEquals("22.9", report.tvBMI.getText().toString());
        assertEquals("标准", report.tvTzType.getText().toString());
        assertEquals(R.drawable.text_2, resource(report.tvTzType.getBackground()));
        assertEquals("您的体形:标准型", report.tvTXText.getText().toString());
        assertEquals(R.drawable.text_2, resource(report.tvTxType.getBackground()));
        // 70 kg lies between the second and third bound around 66.5 kg
        assertEquals(View.VISIBLE, report.iv3.getVisibility());
        assertEquals(View.INVISIBLE, report.iv1.getVisibility());
        // a man of body type 2: his figures, the second highlighted
        assertEquals(R.mipmap.icon_man_false, resource(report.ivMan1.getDrawable()));
        assertEquals(R.mipmap.icon_man_2_true, resource(report.ivMan2.getDrawable()));

        String[] dialog = infoDialog(report, report.ivDes2);
        assertEquals("体重", dialog[0]);
        assertTrue(dialog[1], dialog[1].contains("体重：70.0公斤"));

        report.ivBack.performClick();
        assertTrue(report.isFinishing());
    }

    @Test
    public void aWeightAboveTheLastBoundMarksTheHeaviestType() {
        HealthReportActivity report = start(HealthReportActivity.class, weigh("85.0"));
        await(() -> report.tvTitle.getText().toString().equals("小明的健康报告"));

        assertEquals(View.VISIBLE, report.iv5.getVisibility());
        assertEquals(View.INVISIBLE, report.iv1.getVisibility());
    }

    @Test
    public void withoutATokenTheReportOpensSignIn() {
        Intent data = weigh("70.0");
        FastData.setToken("");

        start(HealthReportActivity.class, data);

        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void theErrorReportShowsWeightBmiAndBodyType() {
        weigh("85.0");
        MeasureFailedActivity failed = start(MeasureFailedActivity.class, new Intent().putExtra("weight", "68.5"));
        failed.findViewById(R.id.btn_report).performClick();
        HealthReporErrortActivity report = start(HealthReporErrortActivity.class, nextStarted());
        await(() -> report.tvTitle.getText().toString().equals("小明的健康报告"));

        assertEquals("85.0", report.tvWeight.getText().toString());
        assertEquals("22.9", report.tvBMI.getText().toString());
        assertEquals(R.drawable.text_2, resource(report.tvBmiType.getBackground()));
        assertEquals(R.mipmap.icon_man_false, resource(report.ivMan1.getDrawable()));
        // 85 kg lies above the fourth bound around 66.5 kg: the heaviest body type
        assertEquals(View.VISIBLE, report.iv5.getVisibility());
        assertEquals(View.INVISIBLE, report.iv1.getVisibility());
        assertTrue(report.tvTime.getText().toString().contains("年"));
        assertEquals("BMI", infoDialog(report, report.ivDes3)[0]);

        report.ivBack.performClick();
        assertTrue(report.isFinishing());
    }
}
