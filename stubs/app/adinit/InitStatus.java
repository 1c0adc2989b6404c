// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// the status handed to InitListener.
package app.adinit;

public interface InitStatus {
}
