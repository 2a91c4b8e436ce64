/*
 * Decides whether a TLS peer certificate is valid for a host name. verify takes the first peer
 * certificate from the session and passes it to verifyHostname, which chooses a rule by the form
 * of the host. Text matching IP_ADDRESS_PATTERN is compared only with iPAddress subject
 * alternative names. Any other host is tried against each DNS subject alternative name, and only
 * when the certificate lists none, against the first CN attribute read from the subject name with
 * a DnParser. Every name comparison goes through matchesDomainName, which allows one leading
 * wildcard label.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

public final class CertHostnameVerifier implements HostnameVerifier {
    /**
     * The class has only static fields, so one shared object serves every caller.
     */
    public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();
    public static final Pattern IP_ADDRESS_PATTERN = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    /**
     * Returns the String values of the subject alternative names whose type code equals type. Each
     * entry is a list holding the code and then the value; entries shorter than two, or with a
     * null code or value, are skipped. A missing extension or a parse failure yields the immutable
     * empty list, so callers must only read the result.
     */
    public static List getSubjectAltNamesOfType(X509Certificate cert, int type) {
        ArrayList altNames = new ArrayList();
        try {
            Collection entries = cert.getSubjectAlternativeNames();
            if (entries == null) {
                return Collections.EMPTY_LIST;
            }
            for (List<?> entry : (Collection<List<?>>) entries) {
                if (entry != null && entry.size() >= 2) {
                    Integer altNameType = (Integer) entry.get(0);
                    if (altNameType != null && altNameType.intValue() == type) {
                        String altName = (String) entry.get(1);
                        if (altName != null) {
                            altNames.add(altName);
                        }
                    }
                }
            }
            return altNames;
        } catch (CertificateParsingException e) {
            return Collections.EMPTY_LIST;
        }
    }

    public static boolean verifyHostname(String hostname, X509Certificate cert) {
        String cn;
        // IP addresses are only matched against iPAddress subject alternative names
        if (IP_ADDRESS_PATTERN.matcher(hostname).matches()) {
            // Names are compared with the host as plain text, ignoring case, so the host must be
            // spelled as the certificate writes the address; an empty list rejects.
            List altNames = getSubjectAltNamesOfType(cert, 7);
            int altNamesLength = altNames.size();
            for (int i = 0; i < altNamesLength; i++) {
                if (hostname.equalsIgnoreCase((String) altNames.get(i))) {
                    return true;
                }
            }
            return false;
        }
        // A fixed locale keeps the lowercasing independent of the device language;
        // matchesDomainName lowercases only the pattern, never the host.
        String hostname2 = hostname.toLowerCase(Locale.US);
        // Type 2 is dNSName. Each name is tried in order and the first match returns true; hasDns
        // notes that at least one existed, which bars the common-name fallback.
        List altNames2 = getSubjectAltNamesOfType(cert, 2);
        int size = altNames2.size();
        boolean hasDns = false;
        int i2 = 0;
        while (true) {
            if (i2 >= size) {
                // the subject's common name is only consulted when there are no DNS names
                if (hasDns) {
                    return false;
                }
                // For the CN fallback, the cursor fields are zeroed and chars is filled from dn
                // before nextAT reads them. Values are rebuilt in place in chars: pos is the read
                // position, beg and end delimit the value being written, and cur marks the start
                // of a run of spaces.
                X500Principal subjectPrincipal = cert.getSubjectX500Principal();
                DnParser parser = new DnParser(subjectPrincipal);
                parser.pos = 0;
                parser.beg = 0;
                parser.end = 0;
                parser.cur = 0;
                parser.chars = parser.dn.toCharArray();
                String cn2 = null;
                // A null first attribute type leaves cn2 null, which rejects the host.
                String attType = parser.nextAT();
                if (attType != null) {
                    while (true) {
                        // Each pass reads one value starting at pos; if the text ends where a
                        // value should begin, the loop stops with cn2 still null.
                        if (parser.pos != parser.length) {
                            char c = parser.chars[parser.pos];
                            // Quoted value: characters up to the closing quote are copied down
                            // from beg, with escapes replaced by readEscapedChar, and spaces after
                            // the quote are skipped. An unclosed quote logs an error and rejects.
                            if (c == '\"') {
                                parser.pos++;
                                parser.beg = parser.pos;
                                parser.end = parser.beg;
                                while (true) {
                                    if (parser.pos != parser.length) {
                                        char c2 = parser.chars[parser.pos];
                                        if (c2 != '\"') {
                                            if (c2 == '\\') {
                                                parser.chars[parser.end] = parser.readEscapedChar();
                                            } else {
                                                parser.chars[parser.end] = c2;
                                            }
                                            parser.pos++;
                                            parser.end++;
                                        } else {
                                            parser.pos++;
                                            while (true) {
                                                if (parser.pos >= parser.length || parser.chars[parser.pos] != ' ') {
                                                    break;
                                                }
                                                parser.pos++;
                                            }
                                            cn = new String(parser.chars, parser.beg, parser.end - parser.beg);
                                            break;
                                        }
                                    } else {
                                        Logger3.logError("Unexpected end of DN: " + parser.dn);
                                        return false;
                                    }
                                }
                            } else if (c == '#') {
                                if (parser.pos + 4 >= parser.length) {
                                    Logger3.logError("Unexpected end of DN: " + parser.dn);
                                    return false;
                                }
                                // The value runs from the "#" to a separator, a space or the end;
                                // uppercase A to F are lowercased in place by adding 32.
                                parser.beg = parser.pos;
                                parser.pos++;
                                while (true) {
                                    if (parser.pos == parser.length) {
                                        parser.end = parser.pos;
                                        break;
                                    } else {
                                        char c3 = parser.chars[parser.pos];
                                        if (c3 == '+' || c3 == ',' || c3 == ';') {
                                            parser.end = parser.pos;
                                            break;
                                        }
                                        if (c3 == ' ') {
                                            parser.end = parser.pos;
                                            parser.pos++;
                                            while (true) {
                                                if (parser.pos >= parser.length || parser.chars[parser.pos] != ' ') {
                                                    break;
                                                }
                                                parser.pos++;
                                            }
                                            break;
                                        } else {
                                            if (c3 >= 'A' && c3 <= 'F') {
                                                parser.chars[parser.pos] = (char) (c3 + ' ');
                                            }
                                            parser.pos++;
                                        }
                                    }
                                }
                                // i3 counts the "#" plus the digits, so it must be odd and at
                                // least 5; "#0A1B" gives 5 and passes. The CN keeps this raw text,
                                // "#" included.
                                int i3 = parser.end - parser.beg;
                                if (i3 < 5 || (i3 & 1) == 0) {
                                    Logger3.logError("Unexpected end of DN: " + parser.dn);
                                    return false;
                                }
                                byte[] encoded = new byte[i3 / 2];
                                int index = parser.beg + 1;
                                for (int j = 0; j < encoded.length; j++) {
                                    encoded[j] = (byte) parser.hexPairValue(index);
                                    index += 2;
                                }
                                cn = new String(parser.chars, parser.beg, i3);
                            } else if (c == ',' || c == '+' || c == ';') {
                                // When a separator sits where the value should start, the value is
                                // empty; pos stays on the separator and the check below consumes
                                // it.
                                cn = "";
                            } else {
                                // Unquoted value: characters are copied down with escapes
                                // replaced, stopping at ',', '+', ';' or the end of the text.
                                parser.beg = parser.pos;
                                parser.end = parser.pos;
                                while (true) {
                                    if (parser.pos >= parser.length) {
                                        cn = new String(parser.chars, parser.beg, parser.end - parser.beg);
                                        break;
                                    } else {
                                        char c4 = parser.chars[parser.pos];
                                        if (c4 == ';') {
                                            cn = new String(parser.chars, parser.beg, parser.end - parser.beg);
                                            break;
                                        } else if (c4 == '\\') {
                                            char[] cArr = parser.chars;
                                            int i4 = parser.end;
                                            parser.end = i4 + 1;
                                            cArr[i4] = parser.readEscapedChar();
                                            parser.pos++;
                                        } else if (c4 == ',' || c4 == '+') {
                                            cn = new String(parser.chars, parser.beg, parser.end - parser.beg);
                                            break;
                                        } else if (c4 != ' ') {
                                            char[] cArr2 = parser.chars;
                                            int i5 = parser.end;
                                            parser.end = i5 + 1;
                                            cArr2[i5] = c4;
                                            parser.pos++;
                                        } else {
                                            // cur marks where this run of spaces starts in the
                                            // output. The run is copied through, so spaces inside
                                            // a value survive ("New  York" keeps both), and cur is
                                            // where the value is cut when only a separator or the
                                            // end follows.
                                            parser.cur = parser.end;
                                            parser.pos++;
                                            parser.end++;
                                            parser.chars[parser.cur] = ' ';
                                            while (true) {
                                                if (parser.pos >= parser.length || parser.chars[parser.pos] != ' ') {
                                                    break;
                                                }
                                                char[] cArr3 = parser.chars;
                                                int i6 = parser.end;
                                                parser.end = i6 + 1;
                                                cArr3[i6] = ' ';
                                                parser.pos++;
                                            }
                                            if (parser.pos == parser.length || (c4 = parser.chars[parser.pos]) == ',' || c4 == '+' || c4 == ';') {
                                                // trailing spaces are not part of the value
                                                cn = new String(parser.chars, parser.beg, parser.cur - parser.beg);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // Only the first attribute whose type is cn, in any case, is used. Any
                            // other value must be followed by ',', ';' or '+' and a further
                            // attribute type, or the DN is logged as malformed and rejected.
                            if ("cn".equalsIgnoreCase(attType)) {
                                cn2 = cn;
                                break;
                            } else if (parser.pos >= parser.length) {
                                break;
                            } else {
                                char c5 = parser.chars[parser.pos];
                                if (c5 == ',' || c5 == ';' || c5 == '+') {
                                    parser.pos++;
                                    attType = parser.nextAT();
                                    if (attType == null) {
                                        Logger3.logError("Malformed DN: " + parser.dn);
                                        return false;
                                    }
                                } else {
                                    Logger3.logError("Malformed DN: " + parser.dn);
                                    return false;
                                }
                            }
                        } else {
                            break;
                        }
                    }
                }
                // The CN goes through the same matching as DNS names, wildcards included.
                return cn2 != null && matchesDomainName(hostname2, cn2);
            } else if (!matchesDomainName(hostname2, (String) altNames2.get(i2))) {
                i2++;
                hasDns = true;
            } else {
                return true;
            }
        }
    }

    /**
     * Matches one host against one certificate name. Null, empty, dot-led or ".."-ended inputs
     * never match. Both get a final dot, so "example.com" and "example.com." compare equal;
     * without a '*' the two must then be equal.
     */
    public static boolean matchesDomainName(String hostname, String pattern) {
        String dnsName;
        if (hostname == null || hostname.length() == 0 || hostname.startsWith(".") || hostname.endsWith("..")) {
            return false;
        }
        if (pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
            return false;
        }
        if (!hostname.endsWith(".")) {
            hostname = hostname + '.';
        }
        if (!pattern.endsWith(".")) {
            dnsName = pattern + '.';
        } else {
            dnsName = pattern;
        }
        String dnsName2 = dnsName.toLowerCase(Locale.US);
        if (!dnsName2.contains("*")) {
            return hostname.equals(dnsName2);
        }
        // The '*' (char code 42) must form the entire first label. The pattern must not contain a
        // second '*', must not be "*." alone, and must be no longer than the host.
        if (!dnsName2.startsWith("*.") || dnsName2.indexOf(42, 1) != -1 || hostname.length() < dnsName2.length() || "*.".equals(dnsName2)) {
            return false;
        }
        String suffix = dnsName2.substring(1);
        if (!hostname.endsWith(suffix)) {
            return false;
        }
        // the wildcard only covers a single label
        int suffixStartIndexInHostname = hostname.length() - suffix.length();
        return suffixStartIndexInHostname <= 0 || hostname.lastIndexOf(46, suffixStartIndexInHostname - 1) == -1;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String host, SSLSession session) {
        try {
            return verifyHostname(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }
}
