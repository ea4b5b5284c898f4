/*
 * Checks the health report screens against the report that weigh() brings back for the fixed
 * reading. It covers the shown figures, badge backgrounds, weight-bound markers, highlighted
 * body-type figures and info dialogs. It also covers pictures inside HTML text, the turn to
 * sign-in once the token is gone, and the error report reached from MeasureFailedActivity.
 * Drawables are compared by the resource id Robolectric recorded when it made them. Dialogs are
 * found as the TDialog fragment after the main looper idles. The report's HTML is swapped by
 * rewriting the intent's LogDetailModel through a Gson tree.
 */
package com.norvitro.gsyp.healthcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norvitro.gsyp.R;
import com.norvitro.gsyp.bean.LogDetailModel;
import com.norvitro.gsyp.login.LoginActivity;
import com.norvitro.gsyp.utils.FastData;
import com.timmy.tdialog.TDialog;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.function.Consumer;
import java.util.stream.IntStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowBitmapFactory;

public class HealthReportActivityTest extends HealthCentreTestCase {

    private static int resource(Drawable drawable) {
        // Robolectric records the resource a drawable was loaded from, so tests compare R.drawable
        // and R.mipmap ids instead of pixels.
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Taps an info icon; answers the dialog it opened. */
    private static View openDialog(FragmentActivity screen, View icon) {
        icon.performClick();
        // The dialog fragment is added by a pending transaction; unless the main looper runs
        // first, findFragmentByTag finds nothing and getView fails on null.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TDialog) screen.getSupportFragmentManager().findFragmentByTag("TDialog")).getView();
    }

    /** Taps an info icon; answers the dialog's title and text. */
    private static String[] infoDialog(FragmentActivity screen, View icon) {
        View dialog = openDialog(screen, icon);
        return new String[]{((TextView) dialog.findViewById(R.id.t_title)).getText().toString(),
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString()};
    }

    /** A file holding content, by its URL. */
    private static String file(Consumer<OutputStream> content) throws IOException {
        File file = File.createTempFile("image", null);
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            content.accept(out);
        }
        return file.toURI().toString();
    }

    /** A PNG picture of the given size, by its URL. */
    private static String picture(int width, int height) throws IOException {
        // Only the size matters: the bitmap is blank, and PNG, being lossless, ignores the quality
        // of 100.
        return file(out -> Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, out));
    }

    /** The report with html as its text and as the weight's description. */
    private static Intent withText(Intent report, String html) {
        Gson gson = new Gson();
        // Turning the model into a JSON tree lets the nested desc fields be set by name; both data
        // and data.weight must be present as objects, or the calls below fail.
        JsonObject model = gson.toJsonTree(report.getSerializableExtra("data")).getAsJsonObject();
        model.getAsJsonObject("data").addProperty("desc", html);
        model.getAsJsonObject("data").getAsJsonObject("weight").addProperty("desc", html);
        // putExtra changes the caller's intent as well and returns it.
        return report.putExtra("data", gson.fromJson(model, LogDetailModel.class));
    }

    /** Waits until the first images of text show each its own picture, as wide as given. */
    private static void showsPictures(TextView text, int... widths) {
        // The spans are read once, before waiting, so the wait relies on each span's drawable
        // taking its picture in place. The text needs at least widths.length + 1 image spans, the
        // last one checked being the placeholder link.
        ImageSpan[] images = ((Spanned) text.getText()).getSpans(0, text.length(), ImageSpan.class);
        // Span i passes when the drawable it currently shows is a bitmap and both its bounds and
        // its bitmap are widths[i] pixels wide. With widths 30 and 40, the first span must be 30
        // wide and the second 40.
        await(() -> IntStream.range(0, widths.length).allMatch(i -> images[i].getDrawable().getCurrent()
                instanceof BitmapDrawable && images[i].getDrawable().getBounds().width() == widths[i]
                && ((BitmapDrawable) images[i].getDrawable().getCurrent()).getBitmap().getWidth() == widths[i]));
        // a link that is no image keeps the 200 pixel placeholder
        assertEquals(200, images[widths.length].getDrawable().getBounds().width());
    }

    @Test
    public void theReportShowsFiguresBadgesBoundsAndBodyType() {
        HealthReportActivity report = start(HealthReportActivity.class, weigh("70.0"));
        await(() -> report.tvTitle.getText().toString().equals("小明的健康报告"));

        assertEquals("70.0公斤", report.tvWeight.getText().toString());
        assertEquals("53.2", report.tvBz1.getText().toString());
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
    public void imagesInTheReportsShowEachItsOwnPicture() throws IOException {
        // as on a device, data that is no image decodes to null
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Two real PNGs, 30×20 and 40×10, come first, then a text file, so the third span stays
        // the placeholder that showsPictures checks.
        String html = "<p>体型<img src=\"" + picture(30, 20) + "\"><img src=\"" + picture(40, 10) + "\"><img src=\""
                + file(out -> new PrintStream(out).print("no image")) + "\"></p>";
        // The same HTML goes into the report's text and into the weight's description, which the
        // dialog behind ivDes2 shows.
        Intent data = withText(weigh("70.0"), html);

        HealthReportActivity report = start(HealthReportActivity.class, data);
        showsPictures(report.tvResult, 30, 40);
        showsPictures(openDialog(report, report.ivDes2).findViewById(R.id.tv_content), 30, 40);

        // The error report, started with the same intent, must show the pictures too.
        showsPictures(start(HealthReporErrortActivity.class, data).tvResult, 30, 40);
    }

    @Test
    public void withoutATokenTheReportOpensSignIn() {
        Intent data = weigh("70.0");
        // The report is built while signed in, and only then is the token cleared, so the screen
        // starts with its data but no token.
        FastData.setToken("");

        start(HealthReportActivity.class, data);

        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void theErrorReportShowsWeightBmiAndBodyType() {
        weigh("85.0");
        // The 68.5 given here does not reach the error report, which shows 85.0, the weight of the
        // upload above.
        MeasureFailedActivity failed = start(MeasureFailedActivity.class, new Intent().putExtra("weight", "68.5"));
        failed.findViewById(R.id.btn_report).performClick();
        HealthReporErrortActivity report = start(HealthReporErrortActivity.class, nextStarted());
        await(() -> report.tvTitle.getText().toString().equals("小明的健康报告"));

        assertEquals("85.0", report.tvWeight.getText().toString());
        // 22.9 is the bmi of BODY_FAT; 85 kg at 175 cm would give 85 / 1.75² ≈ 27.8.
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
