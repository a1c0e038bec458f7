package stubs;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * Stand-in for the device's AAC decoder (Robolectric has no codecs): registers an "audio/mp4a-latm" (AAC LC) decoder
 * with Robolectric's MediaCodec shadows, so ExoPlayer selects the stream's audio track and plays it. Each input
 * frame comes out as 1024 samples of 16-bit mono PCM silence, which is what {@link StreamServer}'s frames hold.
 * Robolectric resets the codec list for each test: call {@link #install()} in each test that plays (it also empties
 * media3's cache of decoders found, which outlives a test).
 */
public final class AacDecoder {

    public static final String NAME = "stub.aac.decoder";
    private static final int PCM_FRAME_BYTES = 1024 * 2;

    private AacDecoder() {}

    public static void install() {
        MediaCodecUtil.clearDecoderInfoCache();
        MediaCodecInfo.CodecProfileLevel lc = new MediaCodecInfo.CodecProfileLevel();
        lc.profile = MediaCodecInfo.CodecProfileLevel.AACObjectLC;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName(NAME)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC,
                                StreamServer.SAMPLE_RATE, 1))
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[]{lc})
                        .build())
                .build());
        ShadowMediaCodec.addDecoder(NAME, new ShadowMediaCodec.CodecConfig(8192, PCM_FRAME_BYTES, (in, out) -> {
            in.position(in.limit());
            out.put(new byte[PCM_FRAME_BYTES]);
        }));
    }
}
