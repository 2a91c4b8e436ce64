/*
 * Declares the codec operations an implementation supplies: encoding a block from layouts and a
 * TemplateFactory, estimating a bit count, per-layout minimum and maximum sizes, and quantization.
 */
package unnamed;

public interface CodecBridge {
    MapLayer encodeBlock(AbstractSizedLayout[] sets, TemplateFactory planes, int chroma, int[] mb_height, int depth, int alpha, int[] min, int disable_qpel, int pass1_dts, int pass2_dts);

    long estimateBits(int matrix, int chroma, int alpha, boolean depth);

    int getMaxSize(AbstractSizedLayout size);

    int getMinSize(AbstractSizedLayout size);

    void quantize(int color_transfer, int[] rgb_to_yuv_mtx, int[] mb_height, TemplateFactory quant_tab);
}
