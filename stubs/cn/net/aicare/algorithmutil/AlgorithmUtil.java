package cn.net.aicare.algorithmutil;

/**
 * Stand-in for the scale maker's body-fat algorithm (the library is not served), computed from
 * published formulas on the bioimpedance reading:
 * fat-free mass and total body water after Sun et al. (Am J Clin Nutr 2003), the fat-free mass
 * split into water 73.8 %, protein 19.4 % and mineral 6.8 % (bone 5.6 %) after Wang et al. (1999),
 * BMR after Mifflin-St Jeor. Visceral fat is taken as a tenth of the fat mass, its level as its
 * kilograms doubled; body age moves a year per point of body fat away from the healthy middle
 * (15 % men, 25 % women).
 */
public class AlgorithmUtil {

    /**
     * @param type      algorithm type (only one here)
     * @param sex       1 man, otherwise woman
     * @param impedance in ohms; 0 when the scale measured none
     * @return null when an input is out of use (age, weight or height not positive, impedance
     * negative); without an impedance only BMI and BMR, which need none
     */
    public static BodyFatData getBodyFatData(int type, int sex, int age, double weightKg, int heightCm, int impedance) {
        if (age <= 0 || weightKg <= 0 || heightCm <= 0 || impedance < 0) {
            return null;
        }
        boolean man = sex == 1;
        BodyFatData data = new BodyFatData();
        data.bmi = round(weightKg / (heightCm / 100.0) / (heightCm / 100.0));
        data.bmr = (int) Math.round(10 * weightKg + 6.25 * heightCm - 5 * age + (man ? 5 : -161));
        if (impedance == 0) {
            return data;
        }
        double index = (double) heightCm * heightCm / impedance;
        double fatFree = man ? -10.68 + 0.65 * index + 0.26 * weightKg + 0.02 * impedance
                : -9.53 + 0.69 * index + 0.17 * weightKg + 0.02 * impedance;
        double water = man ? 1.20 + 0.45 * index + 0.18 * weightKg : 3.75 + 0.45 * index + 0.11 * weightKg;
        fatFree = Math.max(0, Math.min(weightKg, fatFree));
        double fat = weightKg - fatFree;
        double bone = 0.056 * fatFree;

        data.bfr = round(fat / weightKg * 100);
        data.bm = round(bone);
        data.bodyAge = Math.max(18, (int) Math.round(age + data.bfr - (man ? 15 : 25)));
        data.pp = round(0.194 * fatFree / weightKg * 100);
        data.rom = round((fatFree - bone) / weightKg * 100);
        data.sfr = round(data.bfr * 0.9);
        data.uvi = Math.max(1, (int) Math.round(0.1 * fat * 2));
        data.vwc = round(Math.min(water, fatFree) / weightKg * 100);
        return data;
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
