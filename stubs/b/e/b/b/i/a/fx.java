// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public abstract class fx {
    public abstract gx g();

    public abstract qt0 d();

    public abstract jt0 e();

    public abstract d30 a();

    public abstract h20 b();

    public abstract a30 c();

    public abstract rg0 f();
}
