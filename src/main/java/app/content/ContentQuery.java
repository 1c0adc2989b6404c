/*
 * Holds the resolver and URI to query, plus the fixed two-column projection that key/value readers
 * pass; nothing here runs the query.
 */
package app.content;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * A key/value table behind a content provider: column 0 is the key, column 1 the value.
 */
public final class ContentQuery {
    public static final String[] projection = {"key", "value"};
    public final ContentResolver resolver;
    public final Uri uri;

    public ContentQuery(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
