/*
 * Lazily extracts one raw piece of a parsed URL's full text, chosen by part: 0 for the query, 1
 * the path, 2 the username, 3 the password, and any other value the fragment. The query, path and
 * fragment come back as an empty string when they are absent. The username and password come back
 * as null when the parsed field is null and as an empty string when it is empty. Every piece is
 * cut from fullUrl, so it appears exactly as it is written there.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UrlPartReader implements Function0 {
    public final int part;
    public final ParsedUrl url;

    public UrlPartReader(ParsedUrl url, int part){
        this.part = part;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        int part = this.part;
        String missing = null;
        String text = "";
        ParsedUrl url = this.url;
        switch (part) {
            case 0 -> {
                String fullUrl = url.fullUrl;
                int start = StringSearch.indexOfChar(fullUrl, '?', 0, 6) + 1;
                if (start != 0) {
                    int end = StringSearch.indexOfChar(fullUrl, '#', start, 4);
                    if (end == -1) {
                        text = fullUrl.substring(start);
                    } else {
                        text = fullUrl.substring(start, end);
                    }
                }

                return text;
            }
            case 1 -> {
                String fullUrl = url.fullUrl;
                int start = StringSearch.indexOfChar(fullUrl, '/', url.scheme.name.length() + 3, 4);
                if (start != -1) {
                    // The path stops at whichever of '?' and '#' comes first, or runs to the end
                    // when neither follows.
                    int end = StringSearch.indexOfAnyChar(fullUrl, new char[]{'?', '#'}, start, false);
                    if (end == -1) {
                        text = fullUrl.substring(start);
                    } else {
                        text = fullUrl.substring(start, end);
                    }
                }

                return text;
            }
            case 2 -> {
                String fullUrl = url.fullUrl;
                String username = url.username;
                if (username != null) {
                    if (username.length() == 0) {
                        missing = "";
                    } else {
                        int start = url.scheme.name.length() + 3;
                        missing = fullUrl.substring(start, StringSearch.indexOfAnyChar(fullUrl, new char[]{':', '@'}, start, false));
                    }
                }

                return missing;
            }
            case 3 -> {
                String fullUrl = url.fullUrl;
                String password = url.password;
                if (password != null) {
                    if (password.length() == 0) {
                        missing = "";
                    } else {
                        missing = fullUrl.substring(StringSearch.indexOfChar(fullUrl, ':', url.scheme.name.length() + 3, 4) + 1, StringSearch.indexOfChar(fullUrl, '@', 0, 6));
                    }
                }

                return missing;
            }
            default -> {
                String fullUrl = url.fullUrl;
                // As with the query, adding 1 makes a missing '#' yield 0 and so an empty string;
                // otherwise everything after the first '#' is returned.
                int start = StringSearch.indexOfChar(fullUrl, '#', 0, 6) + 1;
                return start != 0 ? fullUrl.substring(start) : text;
            }
        }
    }
}
