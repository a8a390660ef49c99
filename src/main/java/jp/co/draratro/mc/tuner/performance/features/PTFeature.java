/*
 * Base feature lifecycle: start sets the shared enabled flag, end clears it, and init does
 * nothing.
 */
package jp.co.draratro.mc.tuner.performance.features;

public abstract class PTFeature {

    protected boolean mEnable = false;

    public void start() {
        mEnable = true;
    }

    public void end() {
        mEnable = false;
    }

    public void init() {
    }

}
