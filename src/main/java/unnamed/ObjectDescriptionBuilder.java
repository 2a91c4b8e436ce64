/*
 * Builds a text description from a name, an optional prefix, optional service, characteristic and
 * descriptor values, key/value extras and, for data entries, a hex dump of the payload.
 * appendField writes each field in the style chosen by the ClockSource layout mode, and describe
 * strings the fields together after the name. first tracks whether any field has been written, so
 * that separators and the closing parenthesis come out right.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Pair;

public final class ObjectDescriptionBuilder {
    public Object characteristicInfo;
    public Object descriptorInfo;
    public final Object extras;
    public final Object format;
    public boolean first;
    public Object name;
    public final Object prefix;
    public Object serviceInfo;
    public Object value;

    public ObjectDescriptionBuilder(ScopeContext scopeContext, RecordStore recordStore, RecordConfig recordConfig, RecordState recordState, RecordState recordState2, RecordHandler recordHandler, RecordTracker recordTracker, VehicleSpeedTiers vehicleSpeedTiers) {
        scopeContext.getClass();
        recordConfig.getClass();
        recordHandler.getClass();
        recordTracker.getClass();
        vehicleSpeedTiers.getClass();
        this.format = recordStore;
        this.prefix = recordConfig;
        this.name = recordState;
        this.serviceInfo = recordState2;
        this.characteristicInfo = recordHandler;
        this.descriptorInfo = recordTracker;
        this.first = true;
        this.extras = new RegexMatch(vehicleSpeedTiers);
        this.value = CoroutineUtils.createScope(scopeContext);
    }

    /**
     * This constructor sets up the state that describe and appendField read: a ClockSource in
     * format, an ArrayList in extras and an empty name.
     */
    public ObjectDescriptionBuilder(ClockSource clockSource, String str) {
        clockSource.getClass();
        this.format = clockSource;
        this.prefix = str;
        this.name = "";
        this.extras = new ArrayList();
        this.first = true;
    }

    public void appendField(StringBuilder sb, Object obj, String str) {
        LayoutMode layoutMode = (LayoutMode) ((ClockSource) this.format).layoutMode;
        // Compact mode gives "(a=1, b=2", while any other mode puts each field on its own line as
        // "a: 1".
        if (layoutMode == LayoutMode.Compact) {
            if (this.first) {
                sb.append('(');
            } else {
                sb.append(", ");
            }
        } else {
            sb.append('\n');
        }
        this.first = false;
        sb.append(str);
        LayoutMode layoutMode2 = (LayoutMode) ((ClockSource) this.format).layoutMode;
        if (layoutMode2 == LayoutMode.Compact) {
            sb.append("=");
        } else {
            sb.append(": ");
        }
        sb.append(obj);
    }

    public String describe() {
        ClockSource clockSource = (ClockSource) this.format;
        LayoutMode layoutMode = (LayoutMode) clockSource.layoutMode;
        StringBuilder sb = new StringBuilder();
        String str = (String) this.prefix;
        if (str != null && str.length() != 0) {
            sb.append((String) this.prefix);
            sb.append(' ');
        }
        sb.append((String) this.name);
        // first is reset so that a repeated describe starts a fresh parenthesised list.
        this.first = true;
        SettingsHolder settingsHolder = (SettingsHolder) this.serviceInfo;
        if (settingsHolder != null) {
            appendField(sb, settingsHolder, "service");
        }
        SettingsHolder settingsHolder2 = (SettingsHolder) this.characteristicInfo;
        if (settingsHolder2 != null) {
            appendField(sb, settingsHolder2, "characteristic");
        }
        SettingsHolder settingsHolder3 = (SettingsHolder) this.descriptorInfo;
        if (settingsHolder3 != null) {
            appendField(sb, settingsHolder3, "descriptor");
        }
        Iterator it = ((ArrayList) this.extras).iterator();
        while (it.hasNext()) {
            Pair pair2 = (Pair) it.next();
            appendField(sb, pair2.getSecond(), (String) pair2.getFirst());
        }
        LogCategory logCategory = (LogCategory) clockSource.category;
        // The data field appears only for the Data category and a non-null byte array in value; an
        // empty array prints an empty value.
        if (logCategory == LogCategory.Data) {
            byte[] bArr = (byte[]) this.value;
            if (bArr != null) {
                Object obj = ((DispatchAdapter) clockSource.adapter).target;
                if (bArr.length == 0) {
                    appendField(sb, "", "data");
                } else {
                    // The capacity is exact: two digits per byte plus one space between bytes, so
                    // {0x0A, 0xFF} becomes "0A FF", which is five characters.
                    StringBuilder sb2 = new StringBuilder((bArr.length * 2) + (bArr.length - 1));
                    for (byte b : bArr) {
                        if (sb2.length() > 0) {
                            sb2.append(" ");
                        }
                        // Masking with 15 after the shift keeps negative bytes from sign-extending
                        // into the index.
                        sb2.append("0123456789ABCDEF".charAt((b >> 4) & 15));
                        sb2.append("0123456789ABCDEF".charAt(b & 15));
                    }
                    String sb3 = sb2.toString();
                    appendField(sb, sb3, "data");
                }
            }
        }
        // The parenthesis opened by the first compact field is closed only if a field was written;
        // with prefix "P", name "N" and one service S, the result is "P N(service=S)".
        if (layoutMode == LayoutMode.Compact && !this.first) {
            sb.append(')');
        }
        return sb.toString();
    }

    public void setServiceAndCharacteristic(TwoStateFlows gd) {
        gd.getClass();
        // The pair's second becomes the service and its first the characteristic; both must be
        // non-null, and any descriptor is cleared.
        SettingsHolder settingsHolder = gd.getSecond();
        SettingsHolder settingsHolder2 = gd.getFirst();
        settingsHolder.getClass();
        settingsHolder2.getClass();
        this.serviceInfo = settingsHolder;
        this.characteristicInfo = settingsHolder2;
        this.descriptorInfo = null;
    }

    public void addExtra(String str, String str2) {
        // The value must be non-null, and extras print after the fixed fields in insertion order.
        str2.getClass();
        ((ArrayList) this.extras).add(new Pair(str, str2));
    }
}
