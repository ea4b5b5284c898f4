package com.pingwang.bluetoothlib;

/**
 * Stand-in for the scale SDK's advertisement parser (the SDK is not served). The byte layout is
 * this stand-in's own: the scale advertises one manufacturer-specific AD structure (type 0xFF)
 * whose 14 data bytes are
 * <pre>
 *  0 status (0 weighing, 1 impedance, 2 impedance done, 3 impedance failed, 255 finished)
 *  1 tempUnit   2 weightUnit   3 weightDecimal   4 weightStatus   5 weightNegative
 *  6-7 weight (unsigned, big-endian, hundredths of the unit)
 *  8-9 adc (impedance, unsigned, big-endian)
 * 10 algorithmId   11 tempNegative   12-13 temp (unsigned, big-endian)
 * </pre>
 * Any other advertisement is not a scale's and is ignored.
 */
public class BroadcastDataParsing {

    private static final int SCALE_DATA_LENGTH = 14;

    private final OnBroadcastDataParsing listener;

    public BroadcastDataParsing(OnBroadcastDataParsing listener) {
        this.listener = listener;
    }

    /**
     * @param data    the advertisement: a run of length-type-value AD structures
     * @param hasScan whether it came from a scan (kept for the SDK's signature)
     */
    public void dataParsing(byte[] data, boolean hasScan) {
        int i = 0;
        while (i < data.length && (data[i] & 0xFF) > 0) {
            int length = data[i] & 0xFF;
            int type = i + 1 < data.length ? data[i + 1] & 0xFF : 0;
            if (type == 0xFF && length - 1 == SCALE_DATA_LENGTH && i + length < data.length) {
                int p = i + 2;
                listener.getWeightData(u8(data, p), u8(data, p + 1), u8(data, p + 2), u8(data, p + 3),
                        u8(data, p + 4), u8(data, p + 5), u16(data, p + 6), u16(data, p + 8),
                        u8(data, p + 10), u8(data, p + 11), u16(data, p + 12));
                return;
            }
            i += length + 1;
        }
    }

    private static int u8(byte[] data, int index) {
        return data[index] & 0xFF;
    }

    private static int u16(byte[] data, int index) {
        return (u8(data, index) << 8) | u8(data, index + 1);
    }

    public interface OnBroadcastDataParsing {
        void getWeightData(int status, int tempUnit, int weightUnit, int weightDecimal, int weightStatus,
                           int weightNegative, int weight, int adc, int algorithmId, int tempNegative, int temp);
    }
}
