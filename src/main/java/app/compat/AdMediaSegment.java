/*
 * Wraps one value whose type is chosen by the constructor and recorded in kind, so a single class
 * can act as a user segment name, a scheduler-config provider, a native ad view helper, a
 * content-map loader, a response callback and an ad event sink. The constructors that take a typed
 * value set kinds 3, 4, 6, 7 and 8. The int constructor accepts any kind and stores an empty
 * ArrayDeque unless the kind is 2 or 5. Methods cast value to the type they expect, so calling one
 * on an instance built with another value fails with a ClassCastException.
 */
package app.compat;

import android.database.Cursor;
import android.os.RemoteException;
import android.widget.ImageView;

import app.adevents.AdEvent;
import app.adevents.AdEventSink;
import app.adevents.AdEventTarget;
import androidx.collection.ArrayMap;
import app.content.ContentQuery;
import app.content.ValueLoader;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.adlog.AdLog;
import javax.inject.Provider;
import app.responses.ResponseCallback;
import app.responses.ResponseHandler;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;

import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.AppLovinUserSegment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAdViewDelegate;
import com.google.android.gms.internal.ads.AdEventListener;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class AdMediaSegment implements AppLovinUserSegment, Provider<SchedulerConfig>, AdEventTarget, AdEventSink, ValueLoader, ResponseCallback {

    /**
     * Picks which value type the instance holds; toString and loadMap switch on it.
     */
    public final int kind;
    /**
     * Not final because setName replaces it; its runtime type follows kind.
     */
    public Object value;

    public AdMediaSegment(NativeAdView view) {
        kind = 6;
        value = view;
    }

    public AdMediaSegment(ContentQuery query) {
        kind = 7;
        value = query;
    }

    public AdMediaSegment(Provider<Clock> source) {
        kind = 3;
        value = source;
    }

    public AdMediaSegment(ResponseHandler handler) {
        kind = 8;
        value = handler;
    }

    public AdMediaSegment(AdEventListener delegate) {
        kind = 4;
        value = delegate;
    }

    public AdMediaSegment(int kind) {
        this.kind = kind;
        // Kinds 2 and 5 start with a null value; kind 2 gets its string later through setName.
        if (kind != 2 && kind != 5) {
            value = new ArrayDeque<>();
        }
    }

    /**
     * Gives DEFAULT, HIGHEST and VERY_LOW a delta and a maximum delay in milliseconds. DEFAULT
     * waits 30 s, HIGHEST 1 s and VERY_LOW one day (86400000 = 24 × 60 × 60 × 1000), and every
     * maximum is one day. VERY_LOW also requires an unmetered network and an idle device.
     */
    @Override
    public SchedulerConfig get() {
        // The provider supplies the clock. The requireNonNull below rejects a null clock.
        Clock clock = (Clock) ((Provider<?>) value).get();

        HashMap<Priority, SchedulerConfig.ConfigValue> hashMap = new HashMap<>();

        SchedulerConfig.ConfigValue.Builder builder = SchedulerConfig.ConfigValue.builder();
        builder.setDelta(30000L);
        builder.setMaxAllowedDelay(86400000L);
        hashMap.put(Priority.DEFAULT, builder.build());

        builder = SchedulerConfig.ConfigValue.builder();
        builder.setDelta(1000L);
        builder.setMaxAllowedDelay(86400000L);
        hashMap.put(Priority.HIGHEST, builder.build());

        SchedulerConfig.ConfigValue.Builder veryLowAlarmLimitConfig = SchedulerConfig.ConfigValue.builder();
        veryLowAlarmLimitConfig.setDelta(86400000L);
        veryLowAlarmLimitConfig.setMaxAllowedDelay(86400000L);
        Set<SchedulerConfig.Flag> unmodifiableSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(SchedulerConfig.Flag.NETWORK_UNMETERED, SchedulerConfig.Flag.DEVICE_IDLE)));
        Objects.requireNonNull(unmodifiableSet, "Null flags");
        veryLowAlarmLimitConfig.setFlags(unmodifiableSet);
        hashMap.put(Priority.VERY_LOW, veryLowAlarmLimitConfig.build());

        Objects.requireNonNull(clock, "missing required property: clock");
        // Every Priority needs an entry. A new enum constant without a map entry makes this
        // throw.
        if (hashMap.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        SchedulerConfig.Builder config = SchedulerConfig.builder().setClock(clock);
        hashMap.forEach(config::addConfig);
        return config.build();
    }

    /**
     * Needs a kind 6 instance. A missing delegate or a null scale type makes the call do nothing.
     * A RemoteException from the delegate is logged and not rethrown.
     */
    public void setMediaViewImageScaleType(ImageView.ScaleType scaleType) {
        try {
            NativeAdViewDelegate delegate = ((NativeAdView) value).delegate;
            if (delegate != null && scaleType != null) {
                delegate.setMediaViewImageScaleType(ObjectWrapper.wrap(scaleType));
            }
        } catch (RemoteException e) {
            AdLog.error("Unable to call setMediaViewImageScaleType on delegate", e);
        }
    }

    /**
     * A name longer than 32 characters or not alphanumeric only triggers the calls below. The name
     * is stored in every case, null included, so a 40-character name is kept whole.
     */
    @Override
    public void setName(String name) {
        if (name != null) {
            if (name.length() > 32) {
                com.applovin.impl.sdk.w.c("AppLovinUserSegment", "Setting name greater than 32 characters: ".concat(name), null);
            }

            if (!StringUtils.isAlphaNumeric(name)) {
                com.applovin.impl.sdk.w.c("AppLovinUserSegment", "Setting name that is not alphanumeric: ".concat(name), null);
            }
        }
        value = name;
    }

    /**
     * Only kind 2 gets the segment format; for example, name vip gives
     * AppLovinUserSegment{name=vip}. Every other kind falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 2:
                return "AppLovinUserSegment{name=" + ((String) value) + '}';
        }
        return super.toString();
    }

    /**
     * Kind 5 returns value unchanged. Every other kind treats value as a ContentQuery and reads
     * all rows of its uri with the shared projection, no selection and no sort order.
     */
    @Override
    public Object loadMap() {
        switch (kind) {
            case 5:
                return value;
            default:
                Map<String, String> map = null;
                ContentQuery helper = (ContentQuery) value;
                Cursor query = helper.resolver.query(helper.uri, ContentQuery.projection, null, null, null);
                // A null cursor and a zero-row cursor both give the immutable empty map.
                if (query == null) {
                    map = Collections.<String, String>emptyMap();
                } else {
                    try {
                        int count = query.getCount();
                        if (count == 0) {
                            map = Collections.<String, String>emptyMap();
                        } else {
                            // Small results use an ArrayMap, larger ones a plain HashMap
                            if (count <= 256) {
                                map = new ArrayMap<>(count);
                            } else {
                                // With load factor 1.0, 300 rows give a 512-slot table whose
                                // threshold of 512 exceeds 300, so filling it never resizes.
                                map = new HashMap<>(count, 1.0f);
                            }
                            while (query.moveToNext()) {
                                // Column 0 is the key and column 1 the value; a repeated key keeps
                                // the value from the later row.
                                map.put(query.getString(0), query.getString(1));
                            }
                        }
                    } finally {
                        // Runs even when reading a row throws, so the cursor is always closed.
                        query.close();
                    }
                }
                return map;
        }
    }

    /**
     * Kind 8 only: passes every argument unchanged to the wrapped handler.
     */
    @Override
    public void notifyResponse(String url, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers) {
        ((ResponseHandler) value).handleResponse(url, statusCode, error, body, headers);
    }

    /**
     * Kind 4 only: forwards the event to the wrapped listener.
     */
    @Override
    public void dispatchEvent(AdEvent event) {
        ((AdEventListener) value).onAdEvent(event);
    }

    /**
     * Returns what setName stored; on a kind whose value is neither a String nor null, the cast
     * fails.
     */
    @Override
    public String getName() {
        return (String) value;
    }
}
