/*
 * Implements many callback and mapping interfaces in one class. The int kind fixed at construction
 * chooses what each method does. Most methods switch on kind and forward to a static handler in an
 * activity, fragment or adapter, and every unmatched kind falls to the default branch. The largest
 * method, apply, converts media values to and from Bundle form: stream keys to bundles, bundles to
 * formats, bundles to subtitle cues and cues back to bundles. The only state is kind, and no
 * method needs the others to be called first.
 */
package app.dispatch3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import androidx.media3.common.StreamKey;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.textfield.x_2;
import com.google.common.base.Function;
import com.google.common.collect.H_2;
import com.google.common.collect.L_2;
import com.google.common.collect.f0_2;
import com.soltanex.zytixing.app.SplashActivity;
import com.soltanex.zytixing.core.base.BaseActivity;
import com.soltanex.zytixing.feature.birthday.ui.adapter.BirthDayListAdapter;
import com.soltanex.zytixing.feature.mine.ui.activity.RechargeActivity;
import com.soltanex.zytixing.feature.remind.ui.RemindFragment;
import com.soltanex.zytixing.feature.remind.ui.activity.SearchUserDetailActivity;
import com.soltanex.zytixing.feature.remind.ui.adapter.ChatMessageAdapter;
import com.soltanex.zytixing.utils.ConfirmationDialog;

import app.callbacks.ActionCallback;
import app.collect.BundledValue;
import app.collect.EmphasisSpan;
import app.collect.HorizontalTextSpan;
import app.collect.SpanBundler;
import app.collect.SubtitleCue;
import app.container.ContainerEntry;
import app.container.ContainerExtractor;
import app.corners.ClampedCornerValue;
import app.corners.CornerTransform;
import app.corners.CornerValue;
import app.corners.FixedCornerValue;
import app.errors.TimeoutError;
import app.extraction.FrameExtractor;
import app.extractor.ExtractorProvider;
import app.extractor.MediaExtractor;
import app.functions.ValueMapper;
import app.handlers.ValueHandler;
import app.insets.WindowInsetsListener;
import app.insets.WindowInsetsState;
import app.listadapter.ItemAdapter;
import app.listadapter.ItemClickListener;
import app.listadapter.ItemTypeProvider;
import app.media.ColorSpec;
import app.media.FormatBuilder;
import app.media.MimeTypeHelper;
import app.media.PlayerListener;
import app.media.TrackLabel;
import app.parsing.ParserFactory;
import app.parsing.TimedCues;
import app.playback.PlaybackFailure;
import app.streams.BasicStreamExtractor;
import app.streams.ChunkedStreamExtractor;
import app.streams.DefaultStreamExtractor;
import app.streams.PacketStreamExtractor;
import app.util.Checks;
import app.util.Component;
import app.util.ListenerEvent;
import app.util.Platform;
import app.wrappers.ComponentWrapper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stateless apart from kind. The same instance can answer several interfaces at once, each with
 * the behaviour its own switch picks for that kind.
 */
public final class MultiplexAdapter implements ActionCallback, x_2, WindowInsetsListener, ItemTypeProvider,
        ItemClickListener, ActivityResultCallback, ConfirmationDialog.OnRightListener, ValueHandler,
        CornerTransform, Function, ExtractorProvider, ValueMapper, ListenerEvent {
    /**
     * Selector read by the switches below. It is final, so an instance's behaviour cannot change
     * after construction.
     */
    public final int kind;

    public MultiplexAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Only FixedCornerValue inputs, including its subclasses, are rewritten, into a
     * ClampedCornerValue with the same corner size. Any other CornerValue is returned as the same
     * object. The result does not depend on kind.
     */
    @Override
    public CornerValue transform(CornerValue cornerValue) {
        // Reading the field makes sure MaskableFrameLayout is initialised.
        int layoutValue = MaskableFrameLayout.c;
        if (!(cornerValue instanceof FixedCornerValue)) {
            return cornerValue;
        }
        FixedCornerValue fixedCornerValue = (FixedCornerValue) cornerValue;
        return new ClampedCornerValue(fixedCornerValue.getCornerSize());
    }

    @Override
    public void onActivityResult(Object obj) {
        // A non-ActivityResult argument throws ClassCastException before any handler runs.
        ActivityResult result = (ActivityResult) obj;
        switch (this.kind) {
            case 6:
                RemindFragment.onAddMemoirResult(result);
                break;
            default:
                // Every kind other than 6 ends here, not just one specific kind.
                RemindFragment.onSeeMoreResult(result);
                break;
        }
    }

    @Override
    public void invoke(Object obj) {
        // The cast happens before the switch, so a non-PlayerListener argument fails for every
        // kind.
        PlayerListener player = (PlayerListener) obj;
        switch (this.kind) {
            case 24: {
                // A new TimeoutError is built on each call, so each listener gets its own instance
                // wrapped with the codes 2 and 1003.
                TimeoutError timeoutError = new TimeoutError("Player release timed out.");
                player.onPlayerError(new PlaybackFailure(2, timeoutError, 1003));
                break;
            }
            default:
                // Every kind other than 24 just signals the plain event.
                player.onEvent();
                break;
        }
    }

    /**
     * Each call builds a new one-element array holding a fresh extractor, so separate calls never
     * share an extractor instance. Kind 15 gets a ContainerExtractor built with 16 and the default
     * parser factory. Kinds 16, 26, 27 and 28 each get their own extractor type, and any other
     * kind gets DefaultStreamExtractor.
     */
    @Override
    public MediaExtractor[] getExtractors() {
        switch (this.kind) {
            case 15:
                return new MediaExtractor[] { new ContainerExtractor(16, ParserFactory.DEFAULT) };
            case 16:
                return new MediaExtractor[] { new FrameExtractor() };
            case 26:
                return new MediaExtractor[] { new BasicStreamExtractor() };
            case 27:
                return new MediaExtractor[] { new ChunkedStreamExtractor() };
            case 28:
                return new MediaExtractor[] { new PacketStreamExtractor() };
            default:
                return new MediaExtractor[] { new DefaultStreamExtractor() };
        }
    }

    /**
     * Kind 2 uses the splash screen's padding logic and every other kind the shared base activity
     * logic. The handler's returned insets state is passed back unchanged.
     */
    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        switch (this.kind) {
            case 2:
                return SplashActivity.applyWindowInsetsPadding(view, insets);
            default:
                return BaseActivity.applyInsetsPadding(view, insets);
        }
    }

    /**
     * Kind 4 resolves item types for the birthday list, and any other kind uses the chat message
     * resolver. Position and list are passed through unchanged.
     */
    @Override
    public int getItemType(int position, List list) {
        switch (this.kind) {
            case 4:
                return BirthDayListAdapter.resolveItemType(position, list);
            default:
                return ChatMessageAdapter.resolveItemType(position, list);
        }
    }

    /**
     * Ignores kind: every instance forwards the click to the recharge amount handler.
     */
    @Override
    public void onItemClick(ItemAdapter adapter, View view, int position) {
        RechargeActivity.onAmountItemClick(adapter, view, position);
    }

    /**
     * Converts one value according to kind. The input is cast to a different type in each branch,
     * so a wrong type throws ClassCastException. Kinds 17 and 20 encode to a Bundle, 18 and 19
     * decode from one, 14 returns its input, 21 extracts a duration, and any other kind wraps a
     * Component.
     */
    @Override
    public Object apply(Object pair) {
        // Only the cue decoder of kind 19 can clear this. It starts true and stays true only when
        // both window-color conditions below hold.
        boolean windowColorSet = true;
        switch (this.kind) {
            case 14:
                // The cast only checks the type, and the same object is returned.
                return (ContainerEntry) pair;
            case 17: {
                StreamKey streamKey = (StreamKey) pair;
                // Only non-zero indices are written, so a key of (0, 0, 0) yields an empty Bundle
                // and a reader must treat an absent key as 0. For example (1, 0, 3) stores two
                // entries.
                Bundle bundle = new Bundle();
                int periodIndex = streamKey.a;
                if (periodIndex != 0) {
                    bundle.putInt(StreamKey.d, periodIndex);
                }
                int groupIndex = streamKey.b;
                if (groupIndex != 0) {
                    bundle.putInt(StreamKey.e, groupIndex);
                }
                int streamIndex = streamKey.c;
                if (streamIndex != 0) {
                    bundle.putInt(StreamKey.f, streamIndex);
                }
                return bundle;
            }
            case 18: {
                // Rebuilds a format from a Bundle by filling a FormatBuilder field by field. Any
                // absent key takes its value from the defaults instance.
                Bundle bundle = (Bundle) pair;
                androidx.media3.common.b_2 defaults = androidx.media3.common.b_2.L;
                FormatBuilder builder = new FormatBuilder();
                // The class loader is set before the getParcelable calls below, so parcelable
                // values such as Metadata and DrmInitData can be unmarshalled.
                if (bundle != null) {
                    ClassLoader classLoader = Checks.class.getClassLoader();
                    int sdkLevel = Platform.SDK_LEVEL;
                    bundle.setClassLoader(classLoader);
                }
                String id = bundle.getString(androidx.media3.common.b_2.M);
                // String fields fall back to the default only on null, so an empty stored string
                // is kept.
                builder.id = id == null ? defaults.a : id;
                String label = bundle.getString(androidx.media3.common.b_2.N);
                builder.label = label == null ? defaults.b : label;
                // Track labels are stored as a list of nested bundles. When the list is missing,
                // the preset f0_2.e value is used; otherwise each entry becomes a TrackLabel in
                // order.
                List labelBundles = bundle.getParcelableArrayList(androidx.media3.common.b_2.s0);
                f0_2 labels;
                if (labelBundles == null) {
                    labels = f0_2.e;
                } else {
                    H_2 labelsBuilder = L_2.n();
                    for (int index = 0; index < labelBundles.size(); index++) {
                        Bundle labelBundle = (Bundle) labelBundles.get(index);
                        // Each nested bundle must be non-null and must carry a label value, or
                        // requireNonNull throws NullPointerException. The language alone may be
                        // null.
                        Objects.requireNonNull(labelBundle);
                        String labelLanguage = labelBundle.getString(TrackLabel.KEY_LANGUAGE);
                        String labelValue = labelBundle.getString(TrackLabel.KEY_VALUE);
                        Objects.requireNonNull(labelValue);
                        labelsBuilder.a(new TrackLabel(labelLanguage, labelValue));
                    }
                    labels = labelsBuilder.f();
                }
                builder.labels = L_2.o(labels);
                String language = bundle.getString(androidx.media3.common.b_2.O);
                builder.language = language == null ? defaults.d : language;
                // The numeric getters take the default as their fallback argument, so a missing
                // key yields the default without a separate null check.
                builder.selectionFlags = bundle.getInt(androidx.media3.common.b_2.P, defaults.e);
                builder.roleFlags = bundle.getInt(androidx.media3.common.b_2.Q, defaults.f);
                builder.averageBitrate = bundle.getInt(androidx.media3.common.b_2.R, defaults.g);
                builder.peakBitrate = bundle.getInt(androidx.media3.common.b_2.S, defaults.h);
                String codecs = bundle.getString(androidx.media3.common.b_2.T);
                builder.codecs = codecs == null ? defaults.j : codecs;
                Metadata metadata = (Metadata) bundle.getParcelable(androidx.media3.common.b_2.U);
                builder.metadata = metadata == null ? defaults.k : metadata;
                String containerMimeType = bundle.getString(androidx.media3.common.b_2.V);
                // Both MIME types are normalized after the default is substituted, so default
                // values also pass through MimeTypeHelper.
                builder.containerMimeType = MimeTypeHelper.normalize(containerMimeType == null ? defaults.l : containerMimeType);
                String sampleMimeType = bundle.getString(androidx.media3.common.b_2.W);
                builder.sampleMimeType = MimeTypeHelper.normalize(sampleMimeType == null ? defaults.m : sampleMimeType);
                builder.maxInputSize = bundle.getInt(androidx.media3.common.b_2.X, defaults.n);
                // Initialization data is stored as numbered byte-array entries whose suffix is the
                // index in base 36, such as _0 up to _9 and then _a for index 10. Reading stops at
                // the first missing index, so a gap ends the list and later entries are ignored.
                ArrayList initializationData = new ArrayList();
                for (int index = 0; bundle.getByteArray(androidx.media3.common.b_2.Y + "_" + Integer.toString(index, 36)) != null; index++) {
                    initializationData.add(bundle.getByteArray(androidx.media3.common.b_2.Y + "_" + Integer.toString(index, 36)));
                }
                builder.initializationData = initializationData;
                // drmInitData and projectionData have no fallback to the defaults, so an absent
                // key leaves them null.
                builder.drmInitData = (DrmInitData) bundle.getParcelable(androidx.media3.common.b_2.Z);
                builder.subsampleOffsetUs = bundle.getLong(androidx.media3.common.b_2.a0, defaults.r);
                builder.width = bundle.getInt(androidx.media3.common.b_2.b0, defaults.s);
                builder.height = bundle.getInt(androidx.media3.common.b_2.c0, defaults.t);
                builder.frameRate = bundle.getFloat(androidx.media3.common.b_2.d0, defaults.u);
                builder.rotationDegrees = bundle.getInt(androidx.media3.common.b_2.e0, defaults.v);
                builder.pixelWidthHeightRatio = bundle.getFloat(androidx.media3.common.b_2.f0, defaults.w);
                builder.projectionData = bundle.getByteArray(androidx.media3.common.b_2.g0);
                builder.stereoMode = bundle.getInt(androidx.media3.common.b_2.h0, defaults.y);
                Bundle colorBundle = bundle.getBundle(androidx.media3.common.b_2.i0);
                // Color info is built only when its nested bundle exists. Each int inside falls
                // back to -1 and the HDR bytes may be null. Without the bundle, builder.colorSpec
                // is left as the builder had it.
                if (colorBundle != null) {
                    Object defaultColor = ColorSpec.DEFAULT;
                    int colorSpace = colorBundle.getInt(ColorSpec.KEY_COLOR_SPACE, -1);
                    int colorRange = colorBundle.getInt(ColorSpec.KEY_COLOR_RANGE, -1);
                    int colorTransfer = colorBundle.getInt(ColorSpec.KEY_COLOR_TRANSFER, -1);
                    byte[] hdrInfo = colorBundle.getByteArray(ColorSpec.KEY_HDR_INFO);
                    int lumaBits = colorBundle.getInt(ColorSpec.KEY_LUMA_BITS, -1);
                    int chromaBits = colorBundle.getInt(ColorSpec.KEY_CHROMA_BITS, -1);
                    builder.colorSpec = new ColorSpec(colorSpace, colorRange, colorTransfer, lumaBits, chromaBits, hdrInfo);
                }
                builder.channelCount = bundle.getInt(androidx.media3.common.b_2.j0, defaults.A);
                builder.sampleRate = bundle.getInt(androidx.media3.common.b_2.k0, defaults.B);
                builder.pcmEncoding = bundle.getInt(androidx.media3.common.b_2.l0, defaults.C);
                builder.encoderDelay = bundle.getInt(androidx.media3.common.b_2.m0, defaults.D);
                builder.encoderPadding = bundle.getInt(androidx.media3.common.b_2.n0, defaults.E);
                builder.accessibilityChannel = bundle.getInt(androidx.media3.common.b_2.o0, defaults.F);
                builder.tileCountHorizontal = bundle.getInt(androidx.media3.common.b_2.q0, defaults.H);
                builder.tileCountVertical = bundle.getInt(androidx.media3.common.b_2.r0, defaults.I);
                builder.cryptoType = bundle.getInt(androidx.media3.common.b_2.p0, defaults.J);
                // The filled builder is handed to the format constructor, which produces the
                // result.
                return new androidx.media3.common.b_2(builder);
            }
            case 19: {
                // Decodes a subtitle cue. When its key is absent, each optional float field falls
                // back to -3.4028235E38f and each int field to Integer.MIN_VALUE.
                Bundle bundle = (Bundle) pair;
                CharSequence charSequence = bundle.getCharSequence(SubtitleCue.KEY_TEXT);
                if (charSequence != null) {
                    // Custom spans are restored only when text is present and a span list exists.
                    // Text without a span list is returned exactly as stored.
                    ArrayList spanBundles = bundle.getParcelableArrayList(SubtitleCue.KEY_CUSTOM_SPANS);
                    if (spanBundles != null) {
                        SpannableString spannable = SpannableString.valueOf(charSequence);
                        for (int index = 0; index < spanBundles.size(); index++) {
                            Bundle spanBundle = (Bundle) spanBundles.get(index);
                            int start = spanBundle.getInt(SpanBundler.KEY_START);
                            int end = spanBundle.getInt(SpanBundler.KEY_END);
                            int flags = spanBundle.getInt(SpanBundler.KEY_FLAGS);
                            // Type codes must match those the encoder in kind 20 writes: 1 for
                            // BundledValue, 2 for EmphasisSpan and 3 for HorizontalTextSpan. A
                            // missing type reads as -1, and like any other unknown code its span
                            // is skipped.
                            int type = spanBundle.getInt(SpanBundler.KEY_TYPE, -1);
                            Bundle params = spanBundle.getBundle(SpanBundler.KEY_PARAMS);
                            if (type != 1) {
                                if (type != 2) {
                                    if (type == 3) {
                                        spannable.setSpan(new HorizontalTextSpan(), start, end, flags);
                                    }
                                } else {
                                    // Types 1 and 2 require a params bundle, so a missing one
                                    // throws NullPointerException rather than skipping the span.
                                    Objects.requireNonNull(params);
                                    spannable.setSpan(new EmphasisSpan(params.getInt(EmphasisSpan.KEY_SHAPE), params.getInt(EmphasisSpan.KEY_FILL), params.getInt(EmphasisSpan.KEY_POSITION)), start, end, flags);
                                }
                            } else {
                                Objects.requireNonNull(params);
                                String string = params.getString(BundledValue.VALUE_KEY);
                                Objects.requireNonNull(string);
                                spannable.setSpan(new BundledValue(string, params.getInt(BundledValue.INDEX_KEY)), start, end, flags);
                            }
                        }
                        charSequence = spannable;
                    }
                } else {
                    charSequence = null;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(SubtitleCue.KEY_TEXT_ALIGNMENT);
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(SubtitleCue.KEY_MULTI_ROW_ALIGNMENT);
                // A stored Bitmap parcelable takes precedence. Only when it is absent are the PNG
                // bytes written by the encoder decoded, and with neither present the cue has no
                // bitmap.
                Bitmap bitmap = (Bitmap) bundle.getParcelable(SubtitleCue.KEY_BITMAP_PARCELABLE);
                if (bitmap == null) {
                    byte[] byteArray = bundle.getByteArray(SubtitleCue.KEY_BITMAP_BYTES);
                    bitmap = byteArray != null ? BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length) : null;
                }
                String lineKey = SubtitleCue.KEY_LINE;
                boolean hasLine = bundle.containsKey(lineKey);
                String lineTypeKey = SubtitleCue.KEY_LINE_TYPE;
                float line = -3.4028235E38f;
                int lineType = Integer.MIN_VALUE;
                // Line and line type are read as a pair. If either key is absent both keep their
                // markers, so a stored line without a type is dropped.
                if (hasLine && bundle.containsKey(lineTypeKey)) {
                    line = bundle.getFloat(lineKey);
                    lineType = bundle.getInt(lineTypeKey);
                }
                String lineAnchorKey = SubtitleCue.KEY_LINE_ANCHOR;
                int lineAnchor = !bundle.containsKey(lineAnchorKey) ? Integer.MIN_VALUE : bundle.getInt(lineAnchorKey);
                String positionKey = SubtitleCue.KEY_POSITION;
                float position = !bundle.containsKey(positionKey) ? -3.4028235E38f : bundle.getFloat(positionKey);
                String positionAnchorKey = SubtitleCue.KEY_POSITION_ANCHOR;
                int positionAnchor = !bundle.containsKey(positionAnchorKey) ? Integer.MIN_VALUE : bundle.getInt(positionAnchorKey);
                float textSize = -3.4028235E38f;
                String textSizeKey = SubtitleCue.KEY_TEXT_SIZE;
                int textSizeType = Integer.MIN_VALUE;
                // Same pairing as the line: the text size is kept only when its size type is also
                // present.
                if (bundle.containsKey(textSizeKey)) {
                    String textSizeTypeKey = SubtitleCue.KEY_TEXT_SIZE_TYPE;
                    if (bundle.containsKey(textSizeTypeKey)) {
                        textSize = bundle.getFloat(textSizeKey);
                        textSizeType = bundle.getInt(textSizeTypeKey);
                    }
                }
                String sizeKey = SubtitleCue.KEY_SIZE;
                float size = !bundle.containsKey(sizeKey) ? -3.4028235E38f : bundle.getFloat(sizeKey);
                String bitmapHeightKey = SubtitleCue.KEY_BITMAP_HEIGHT;
                float bitmapHeight = !bundle.containsKey(bitmapHeightKey) ? -3.4028235E38f : bundle.getFloat(bitmapHeightKey);
                String windowColorKey = SubtitleCue.KEY_WINDOW_COLOR;
                boolean hasWindowColor = bundle.containsKey(windowColorKey);
                // Without a stored color, the window color falls back to -16777216.
                int windowColor = hasWindowColor ? bundle.getInt(windowColorKey) : -16777216;
                // windowColorSet ends true only when the color key exists and the set flag is
                // stored as true. For example, a bundle with a color but no flag gives false while
                // keeping that color.
                if (!hasWindowColor || !bundle.getBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, false)) {
                    windowColorSet = false;
                }
                String verticalTypeKey = SubtitleCue.KEY_VERTICAL_TYPE;
                int verticalType = !bundle.containsKey(verticalTypeKey) ? Integer.MIN_VALUE : bundle.getInt(verticalTypeKey);
                String shearDegreesKey = SubtitleCue.KEY_SHEAR_DEGREES;
                // Shear defaults to 0.0f, unlike the float marker used for the other absent
                // fields.
                return new SubtitleCue(charSequence, alignment, alignment2, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, !bundle.containsKey(shearDegreesKey) ? 0.0f : bundle.getFloat(shearDegreesKey));
            }
            case 20: {
                // Encodes a cue into a Bundle that kind 19 can read back. The cue must be
                // non-null.
                SubtitleCue cue = (SubtitleCue) pair;
                Objects.requireNonNull(cue);
                Bundle bundle = new Bundle();
                CharSequence text = cue.text;
                if (text != null) {
                    bundle.putCharSequence(SubtitleCue.KEY_TEXT, text);
                    // Only the three span types the decoder knows get custom entries; other span
                    // types get none.
                    if (text instanceof Spanned) {
                        Spanned spanned = (Spanned) text;
                        String startKey = SpanBundler.KEY_START;
                        ArrayList spanBundles = new ArrayList();
                        for (BundledValue bundledValue : spanned.getSpans(0, spanned.length(), BundledValue.class)) {
                            Objects.requireNonNull(bundledValue);
                            Bundle valueBundle = new Bundle();
                            valueBundle.putString(BundledValue.VALUE_KEY, bundledValue.value);
                            valueBundle.putInt(BundledValue.INDEX_KEY, bundledValue.index);
                            // The type code 1 passed here must match the decoder's BundledValue
                            // branch, and the params keys must match the ones it reads.
                            spanBundles.add(SpanBundler.bundleSpan(spanned, bundledValue, 1, valueBundle));
                        }
                        for (EmphasisSpan emphasisSpan : spanned.getSpans(0, spanned.length(), EmphasisSpan.class)) {
                            Objects.requireNonNull(emphasisSpan);
                            Bundle emphasisBundle = new Bundle();
                            emphasisBundle.putInt(EmphasisSpan.KEY_SHAPE, emphasisSpan.shape);
                            emphasisBundle.putInt(EmphasisSpan.KEY_FILL, emphasisSpan.fill);
                            emphasisBundle.putInt(EmphasisSpan.KEY_POSITION, emphasisSpan.position);
                            spanBundles.add(SpanBundler.bundleSpan(spanned, emphasisSpan, 2, emphasisBundle));
                        }
                        for (HorizontalTextSpan horizontalTextSpan : spanned.getSpans(0, spanned.length(), HorizontalTextSpan.class)) {
                            // HorizontalTextSpan carries no params, so null is passed; the
                            // decoder's type 3 branch reads none.
                            spanBundles.add(SpanBundler.bundleSpan(spanned, horizontalTextSpan, 3, null));
                        }
                        // The list key is written only when at least one span was found, so the
                        // decoder's null check covers text without custom spans.
                        if (!spanBundles.isEmpty()) {
                            bundle.putParcelableArrayList(SubtitleCue.KEY_CUSTOM_SPANS, spanBundles);
                        }
                    }
                }
                // Every field is written unconditionally, markers included. After a round trip
                // each containsKey check in the decoder succeeds and the markers come back
                // unchanged.
                bundle.putSerializable(SubtitleCue.KEY_TEXT_ALIGNMENT, cue.textAlignment);
                bundle.putSerializable(SubtitleCue.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
                bundle.putFloat(SubtitleCue.KEY_LINE, cue.line);
                bundle.putInt(SubtitleCue.KEY_LINE_TYPE, cue.lineType);
                bundle.putInt(SubtitleCue.KEY_LINE_ANCHOR, cue.lineAnchor);
                bundle.putFloat(SubtitleCue.KEY_POSITION, cue.position);
                bundle.putInt(SubtitleCue.KEY_POSITION_ANCHOR, cue.positionAnchor);
                bundle.putInt(SubtitleCue.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
                bundle.putFloat(SubtitleCue.KEY_TEXT_SIZE, cue.textSize);
                bundle.putFloat(SubtitleCue.KEY_SIZE, cue.size);
                bundle.putFloat(SubtitleCue.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
                bundle.putBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, cue.windowColorSet);
                bundle.putInt(SubtitleCue.KEY_WINDOW_COLOR, cue.windowColor);
                bundle.putInt(SubtitleCue.KEY_VERTICAL_TYPE, cue.verticalType);
                bundle.putFloat(SubtitleCue.KEY_SHEAR_DEGREES, cue.shearDegrees);
                // The bitmap is always sent as PNG bytes, never as a parcelable, and checkState
                // fails if compression reports failure. PNG is lossless, so the quality argument 0
                // has no effect.
                Bitmap bitmap2 = cue.bitmap;
                if (bitmap2 != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    Checks.checkState(bitmap2.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle.putByteArray(SubtitleCue.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
                }
                return bundle;
            }
            case 21: {
                // A duration of exactly -9223372036854775807L is returned as 0. Every other
                // duration, including other negative values, is returned unchanged and boxed.
                long durationUs = ((TimedCues) pair).durationUs;
                return Long.valueOf(durationUs == -9223372036854775807L ? 0L : durationUs);
            }
            default:
                // Any kind not listed above wraps the input, which must be a Component.
                return new ComponentWrapper((Component) pair);
        }
    }

    /**
     * Ignores kind: every instance forwards the confirm action to the search detail screen's
     * empty-view handler.
     */
    @Override
    public void onCallback() {
        SearchUserDetailActivity.onEmptyViewConfirm();
    }
}
