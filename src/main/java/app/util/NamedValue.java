/*
 * Wraps a string together with a flag that says whether toString should show it in single quotes.
 */
package app.util;

public final class NamedValue {
    public final Object value;
    public final boolean quoted;
    /**
     * The only constructor sets state to 1, so instances made through it always take the first
     * toString branch.
     */
    public final int state;

    public NamedValue(String str, boolean z) {
        this.state = 1;
        this.value = str;
        this.quoted = z;
    }

    @Override // java.lang.Object
    public final String toString() {
        // For value x with quoted true this gives app.util.NamedValue ['x']; the name comes from
        // getName, so it is fully qualified.
        switch (this.state) {
            case 1:
                StringBuffer stringBuffer = new StringBuffer(64);
                stringBuffer.append(NamedValue.class.getName());
                stringBuffer.append(" [");
                if (this.quoted) {
                    stringBuffer.append("'");
                    stringBuffer.append((String) this.value);
                    stringBuffer.append("'");
                } else {
                    stringBuffer.append((String) this.value);
                }
                stringBuffer.append("]");
                return stringBuffer.toString();
            default:
                return super.toString();
        }
    }
}
