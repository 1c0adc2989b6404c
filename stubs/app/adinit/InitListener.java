// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// told when ad SDK initialization completes.
package app.adinit;

public interface InitListener {
    void onComplete(InitStatus status);
}
