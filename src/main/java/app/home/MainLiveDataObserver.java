/*
 * Feeds MainActivity's LiveData emissions into activity state, with the constructor's variant
 * choosing the branch. Size and animation style are copied straight into fields. A non-zero
 * timestamp older than 30 minutes makes the view model reset both its count and its timestamp to
 * zero. The session count is stored, and while it is under adSessionLimit it starts Mobile Ads SDK
 * initialization once per activity through the MobileAdsSettingManager singleton, with
 * AdsInitListener receiving completion. Once the count reaches the limit, ads are disabled
 * globally instead.
 */
package app.home;

import android.os.RemoteException;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.velrovo.blink.MainActivity;

import java.util.Objects;

import app.nativead.AdsConfig;
import app.nativead.Flag;
import app.nativead.SessionInitStatus;
import app.nativead.Flags;
import app.nativead.SdkComponent;
import app.nativead.SettingsManagerListener;
import app.nativead.MainThread;

import app.settings2.MainViewModel;

import app.ads.AdState;

import app.adlog.AdLog;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.util.InitCallbackRunnable;
import app.util.NullChecks;

/**
 * Kind 0 stores the size, 1 the animation style, 2 checks timestamp expiry, and any other value
 * tracks the session count and starts ad setup.
 */
public final class MainLiveDataObserver implements Observer {

    /**
     * Every variant other than 0, 1 and 2 runs the session-count branch.
     */
    public final int kind;
    public final MainActivity activity;

    public MainLiveDataObserver(MainActivity activity, int variant) {
        this.kind = variant;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                MainActivity activity = this.activity;
                Integer size = (Integer) value;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.customSize = size;
                return;
            }
            case 1: {
                MainActivity activity = this.activity;
                Integer style = (Integer) value;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.animationIndex = style;
                return;
            }
            case 2: {
                MainActivity activity = this.activity;
                Long timestamp = (Long) value;
                NullChecks.checkNotNullParameter(activity, "this$0");
                NullChecks.checkNotNullExpressionValue(timestamp, "it");
                long longValue = timestamp.longValue();
                // Expired once more than 30 minutes have passed since a non-zero timestamp.
                boolean expired = true;
                // Example: with a timestamp T, a current time of T + 1,799,999 ms keeps it valid,
                // while T + 1,800,000 ms is no longer below the limit and counts as expired. A
                // zero timestamp never expires.
                if (longValue == 0 || System.currentTimeMillis() < longValue + 1800000) {
                    expired = false;
                }
                if (expired) {
                    MainViewModel mainViewModel = activity.mainViewModel;
                    if (mainViewModel == null) {
                        NullChecks.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                    // The count is reset before the timestamp, so the timestamp goes back to zero
                    // only after the count has been cleared.
                    mainViewModel.setCount(0);
                    MainViewModel viewModel = activity.mainViewModel;
                    if (viewModel != null) {
                        viewModel.setTimestamp(0L);
                        return;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                }
                return;
            }
            default: {
                MainActivity activity = this.activity;
                Integer sessionCount = (Integer) value;
                NullChecks.checkNotNullParameter(activity, "this$0");
                NullChecks.checkNotNullExpressionValue(sessionCount, "it");
                activity.sessionCount = sessionCount;
                // The adsInitStarted guard lets initialization begin at most once per activity,
                // even though every new session count passes through here.
                if (sessionCount.intValue() < activity.adSessionLimit && !activity.adsInitStarted) {
                    // Set before any SDK work, so a later emission during initialization cannot
                    // start a second run.
                    activity.adsInitStarted = true;
                    AdsInitListener initListener = new AdsInitListener(activity);
                    MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
                    // All three branches run under the manager's lock, so checking and setting
                    // isInitializing cannot interleave with another caller doing the same.
                    synchronized (settingManager.lock) {
                        if (settingManager.isInitializing) {
                            // Initialization already running: wait for it.
                            MobileAdsSettingManager.getInstance().initListeners.add(initListener);
                        } else if (settingManager.isInitialized) {
                            // Already initialized: report the status right away.
                            initListener.onComplete(settingManager.getInitializationStatus());
                        } else {
                            // The flag is raised and the listener is queued before any client
                            // call, so callers arriving meanwhile join initListeners instead of
                            // starting again.
                            settingManager.isInitializing = true;
                            MobileAdsSettingManager.getInstance().initListeners.add(initListener);
                            try {
                                // SdkComponent is created lazily with the argument 5 on first use
                                // and reused afterwards.
                                if (SdkComponent.instance == null) {
                                    SdkComponent.instance = new SdkComponent(5);
                                }
                                SdkComponent.instance.init(activity, null);
                                // ensureClient must run before client is used. The following calls
                                // set the listener and the adapter creator, then start
                                // initialization on the client.
                                settingManager.ensureClient(activity);
                                settingManager.client.setInitializationListener(new SettingsManagerListener(settingManager));
                                settingManager.client.setAdapterCreator(new AdapterCreator());
                                settingManager.client.initialize();
                                settingManager.client.L0(null, ObjectWrapper.wrap(null));
                                Objects.requireNonNull(settingManager.f);
                                Objects.requireNonNull(settingManager.f);
                                // Flags are initialized with the activity before initEnabled is
                                // read from AdsConfig.
                                Flags.initialize(activity);
                                Flag<Boolean> initEnabled = Flags.initEnabled;
                                // With initEnabled off and settingManager.getVersionString() not
                                // ending in "0", the session gets a SessionInitStatus and the
                                // listener is posted to the main thread.
                                if (!AdsConfig.instance.flagReader.get(initEnabled).booleanValue() && !settingManager.getVersionString().endsWith("0")) {
                                    AdLog.log("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                    settingManager.initStatus = new SessionInitStatus(settingManager);
                                    MainThread.handler.post(new InitCallbackRunnable(settingManager, initListener));
                                }
                            } catch (RemoteException e) {
                                AdLog.logError("MobileAdsSettingManager initialization failed", e);
                            }
                        }
                    }
                    return;
                }
                // Example with adSessionLimit 3: counts 0 to 2 start initialization on the first
                // emission and do nothing afterwards, while a count of 3 or more sets adsDisabled.
                if (sessionCount.intValue() >= activity.adSessionLimit) {
                    AdState.adsDisabled = true;
                    return;
                }
                return;
            }
        }
    }
}
