/*
 * A jw0 writer that indents nested output. b() and p() raise and lower a depth counter. e() starts
 * a new line and writes indentSpec's indent string once per level, so at depth 2 it writes a
 * newline and then the string twice.
 */
package unnamed;

public final class IndentingWriter extends jw0 {
    public final o65 indentSpec;
    public int indentLevel;

    public IndentingWriter(ta writer, o65 json) {
        super(writer);
        this.indentSpec = json;
    }

    @Override
    public final void b() {
        this.a = true;
        this.indentLevel++;
    }

    @Override
    public final void e() {
        this.a = false;
        ta writer = (ta) this.b;
        writer.o("\n");
        for (int i = 0; i < this.indentLevel; i++) {
            writer.o(this.indentSpec.a.g);
        }
    }

    @Override
    public final void f() {
        // Flag a is set by b() and cleared here or by e(), so the first f() after b() writes no
        // line break and every later f() does.
        if (this.a) {
            this.a = false;
        } else {
            e();
        }
    }

    @Override
    public final void o() {
        h(' ');
    }

    @Override
    public final void p() {
        this.indentLevel--;
    }
}
