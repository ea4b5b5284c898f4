package cn.net.aicare.algorithmutil;

/**
 * Stand-in for the body-fat algorithm's result (the library is not served). Field names match the
 * app's BlueToothModel, which reads this class back from JSON.
 */
public class BodyFatData {
    /** body fat, % */
    double bfr;
    /** bone mineral, kg */
    double bm;
    double bmi;
    /** basal metabolic rate, kcal */
    int bmr;
    int bodyAge;
    /** protein, % */
    double pp;
    /** muscle (soft lean mass), % */
    double rom;
    /** subcutaneous fat, % */
    double sfr;
    /** visceral fat level */
    int uvi;
    /** body water, % */
    double vwc;
}
