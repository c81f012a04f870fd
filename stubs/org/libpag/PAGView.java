package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands for libpag's PAGView (com.tencent.tav:libpag, whose native renderer does not load on a JVM):
 * a view that plays a PAG animation. This stand-in draws nothing; it keeps the composition,
 * the repeat count and whether it is playing.
 */
public class PAGView extends View {
    private PAGComposition composition;
    private int repeatCount = 1;
    private boolean playing;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    /** Loads the file at path ("assets://name" for an asset); false when it can't be loaded. */
    public boolean setPath(String path) {
        PAGFile file = path.startsWith("assets://")
                ? PAGFile.Load(getContext().getAssets(), path.substring("assets://".length()))
                : PAGFile.Load(path);
        composition = file;
        return file != null;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void play() {
        // This stays true until stop, since nothing runs; libpag's view stops by itself once
        // repeatCount plays end, with 0 looping forever.
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
