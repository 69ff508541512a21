/*
 * Builds a graph of providers in the constructor and serves the values it yields through the
 * overridden methods. Each aw1 field is a provider read with get(), most of them wrapped by rv1.a.
 * Each provider is built from the parent component st (N0), the context module tz (d), the UI
 * module kx (c), static values such as ab1.a, and fields assigned before it. zv1 builders merge
 * single providers and set providers into providers of Sets. g and h build some values directly
 * from N0, c, d and the providers rather than through the matching fields, and pass each provided
 * value through b.e.b.b.e.q.d_2.a.
 */
package b.e.b.b.i.a;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class vt extends fx {
    /**
     * Parent component. The constructor and the methods read its providers, for example R for the
     * Context in g() and the nested r2 group.
     */
    public final st N0;
    public final w00 a = new w00();
    public final kh0 b_4 = new kh0();
    public final kx c;
    public final tz d;
    public final u00 e;
    public final f20 f;
    public aw1<v71> g;
    public aw1 h;
    public aw1<m70<e30>> i;
    public aw1<x8> j;
    public aw1<JSONObject> k;
    public aw1<g62> l;
    public aw1<yv> m;
    public aw1<rv> n;
    public aw1<aw> o;
    public aw1<Set<m70<e30>>> p;
    public aw1<aq> q;
    public aw1<ih0> r;
    public aw1<m70<e30>> s;
    public aw1<Set<m70<e30>>> t;
    public aw1<d30> u;
    public aw1<i81> v;
    public aw1<View> w;
    public aw1<pv> x;
    public aw1<m70<i20>> y;
    public aw1<Set<m70<i20>>> z;
    public aw1<j30> A;
    public aw1<m70<pa2>> B;
    public aw1<Set<m70<pa2>>> C;
    public aw1<h20> D;
    public aw1<ty> E;
    public aw1<m70<b30>> F;
    public aw1<dj0> G;
    public aw1<m70<b30>> H;
    public aw1<Set<m70<n40>>> I;
    public aw1<m40> J;
    public aw1<m70<b30>> K;
    public aw1<m70<b30>> L;
    public aw1<Set<m70<b30>>> M;
    public aw1<Set<m70<b30>>> N;
    public aw1<a30> O;
    public aw1<u70> P;
    public aw1<m70<r70>> Q;
    public aw1<Set<m70<r70>>> R;
    public aw1<q70> S;
    public aw1<m70<d40>> T;
    public aw1<Set<m70<d40>>> U;
    public aw1<c40> V;
    public aw1<vy> W;
    public aw1<m70<y30>> X;
    public aw1<xz> Y;
    public aw1<m70<b.e.b.b.a.t.a.o>> Z;
    public aw1<Set<m70<b.e.b.b.a.t.a.o>>> a0;
    public aw1<g40> b0;
    public aw1<Set<m70<b.e.b.b.a.n.a_2>>> c0;
    public aw1<a80> d0;
    public aw1<m70<f50>> e0;
    public aw1<Set<m70<f50>>> f0;
    public aw1<b50> g0;
    public aw1<Set<m70<x20>>> h0;
    public aw1<u20> i0;
    public aw1<m70<n20>> j0;
    public aw1<Set<m70<n20>>> k0;
    public aw1<q20> l0;
    public aw1<Set<m70<y30>>> m0;
    public aw1<m70<y30>> n0;
    public aw1<m70<y30>> o0;
    public aw1<m70<y30>> p0;
    public aw1<Set<m70<y30>>> q0;
    public aw1<u30> r0;
    public aw1<String> s0;
    public aw1<d20> t0;
    public aw1<dz> u0;
    public aw1<u71> v0;
    public aw1<bz> w0;
    public aw1<tu0> x0;
    public aw1 y0;
    public aw1<gx> z0;
    public aw1<Set<m70<k62>>> A0;
    public aw1<xg> B0;
    public aw1<zy> C0;
    public aw1<m70<k62>> D0;
    public aw1<Set<m70<k62>>> E0;
    public aw1<Set<m70<k62>>> F0;
    public aw1<l70> G0;
    public aw1<vg> H0;
    public aw1<b.e.b.b.a.t.d_2> I0;
    public aw1<m70<c50>> J0;
    public aw1<Set<m70<c50>>> K0;
    public aw1<x40> L0;
    public aw1<rg0> M0;

    /**
     * Fields must be assigned in the written order. Each provider receives earlier fields when it
     * is constructed, so moving an assignment above one of its inputs would pass a null field into
     * that provider's constructor.
     */
    public vt(final st component, final tz contextModule, final kx uiModule, final gt module) {
        super();
        this.N0 = component;
        this.c = uiModule;
        this.d = contextModule;
        this.e = new u00();
        this.f = new f20();
        this.g = new wz(contextModule);
        this.h = rv1.a(new o10(component.R, this.g, component.r2.U));
        this.i = rv1.a(new d10(this.a, this.h));
        this.j = rv1.a(new fw(component.r2.V));
        this.k = rv1.a(new ow(this.g));
        this.l = rv1.a(new gw(this.g, component.r2.l, this.k, hy.a));
        this.m = rv1.a(new xv(component.m, this.l));
        this.n = rv1.a(new ew(this.l, this.j, (aw1) ya1.a));
        // o combines j, m and n with two r2 providers. p, M and E0 are later built from o together
        // with ab1.a and k.
        this.o = rv1.a(bw.a(this.j, this.m, component.r2.d, this.n, component.r2.h));
        this.p = rv1.a(new iw(this.o, (aw1) ab1.a, this.k));
        this.q = new ay(uiModule);
        this.r = new hh0(this.q);
        // s wraps r, which wraps q, the provider over uiModule. s joins tBuilder as a single
        // contribution.
        this.s = new jh0(this.b_4, this.r);
        // single providers go into list a, set providers into list b_4
        final zv1 tBuilder = xv1.a(2, 3);
        tBuilder.b_4.add(st.f(component));
        tBuilder.b_4.add(st.e(component));
        tBuilder.a.add(this.i);
        tBuilder.b_4.add(this.p);
        tBuilder.a.add(this.s);
        this.t = tBuilder.a();
        this.u = rv1.a(new k30(this.t));
        this.v = new yz(contextModule);
        this.w = new ox(uiModule);
        this.x = rv1.a(sv.a(component.m, this.v, this.g, st.g(component), this.w, component.r2.z));
        this.y = new q00(this.x, (aw1) ab1.a);
        final zv1 zBuilder = xv1.a(2, 2);
        zBuilder.a.add(component.H1);
        zBuilder.b_4.add(component.I1);
        zBuilder.b_4.add(component.J1);
        zBuilder.a.add(this.y);
        this.z = zBuilder.a();
        this.A = rv1.a(new t30(this.z));
        this.B = new r00(this.x, (aw1) ab1.a);
        final zv1 cBuilder = xv1.a(3, 2);
        cBuilder.a.add(component.K1);
        cBuilder.a.add(component.L1);
        cBuilder.b_4.add(component.M1);
        cBuilder.b_4.add(component.N1);
        cBuilder.a.add(this.B);
        this.C = cBuilder.a();
        this.D = rv1.a(new j20(this.C));
        this.E = rv1.a(new sy(component.m, this.q, this.g, component.r2.l));
        this.F = new ux(uiModule, this.E);
        this.G = rv1.a(cj0.a(component.m, component.r2.R, component.r2.S, this.v, this.g));
        this.H = rv1.a(new a10(this.G, (aw1) ab1.a));
        final zv1 iBuilder = xv1.a(0, 1);
        iBuilder.b_4.add(component.S1);
        this.I = iBuilder.a();
        this.J = rv1.a(new o40(this.I, this.g));
        this.K = new zz(this.J, (aw1) ab1.a);
        this.L = new t00(this.x, (aw1) ab1.a);
        this.M = rv1.a(new dw(this.o, (aw1) ab1.a, this.k));
        final zv1 nBuilder = xv1.a(6, 3);
        nBuilder.a.add(component.O1);
        nBuilder.a.add(component.P1);
        nBuilder.b_4.add(component.Q1);
        nBuilder.b_4.add(component.R1);
        nBuilder.a.add(this.F);
        nBuilder.a.add(this.H);
        nBuilder.a.add(this.K);
        nBuilder.a.add(this.L);
        nBuilder.b_4.add(this.M);
        this.N = nBuilder.a();
        this.O = rv1.a(new c30(this.N));
        this.P = rv1.a(new t70(this.g, st.g(component)));
        this.Q = new o00(this.P, (aw1) ab1.a);
        final zv1 rBuilder = xv1.a(1, 1);
        rBuilder.b_4.add(component.T1);
        rBuilder.a.add(this.Q);
        this.R = rBuilder.a();
        this.S = rv1.a(new s70(this.R));
        this.T = c00.a(this.J, (aw1) ab1.a);
        final zv1 uBuilder = xv1.a(1, 1);
        uBuilder.b_4.add(component.Y1);
        uBuilder.a.add(this.T);
        this.U = uBuilder.a();
        this.V = rv1.a(e40.a(this.U));
        // W needs O and V, so the N and U sets and their providers are built first. W then feeds
        // m0, A0 and the one-entry set that h() adds.
        this.W = rv1.a(uy.a(this.g, this.O, this.V));
        this.X = rv1.a(new c10(this.a, this.h));
        this.Y = rv1.a(new a00(this.A));
        this.Z = new y00(this.a, this.Y);
        final zv1 a0Builder = xv1.a(1, 1);
        a0Builder.b_4.add(component.d2);
        a0Builder.a.add(this.Z);
        this.a0 = a0Builder.a();
        this.b0 = rv1.a(new j40(this.a0));
        final zv1 c0Builder = xv1.a(0, 1);
        c0Builder.b_4.add(component.e2);
        this.c0 = c0Builder.a();
        this.d0 = rv1.a(new f80(this.c0));
        this.e0 = rv1.a(new b10(this.G, (aw1) ab1.a));
        final zv1 f0Builder = xv1.a(1, 0);
        f0Builder.a.add(this.e0);
        this.f0 = f0Builder.a();
        this.g0 = rv1.a(new g50(this.f0));
        final zv1 h0Builder = xv1.a(0, 1);
        h0Builder.b_4.add(component.f2);
        this.h0 = h0Builder.a();
        this.i0 = new v20(this.h0);
        this.j0 = rv1.a(new z00(this.G, (aw1) ab1.a));
        final zv1 k0Builder = xv1.a(1, 0);
        k0Builder.a.add(this.j0);
        this.k0 = k0Builder.a();
        this.l0 = rv1.a(new y20(this.i0, this.k0, (aw1) ab1.a));
        this.m0 = new vx(uiModule, this.W);
        this.n0 = new xx(uiModule, this.E);
        this.o0 = new sx(uiModule, component.R, component.r2.l, this.g, component.W);
        this.p0 = new s00(this.x, (aw1) ab1.a);
        // q0 collects eight single and four set providers. h() builds its u30 from entries in a
        // matching sequence: U1, V1, W1, three sets, X1, then values from W and E, a further
        // listener, X and x.
        final zv1 q0Builder = xv1.a(8, 4);
        q0Builder.a.add(component.U1);
        q0Builder.a.add(component.V1);
        q0Builder.a.add(component.W1);
        q0Builder.b_4.add(st.c(component));
        q0Builder.b_4.add(st.b(component));
        q0Builder.b_4.add(st.a(component));
        q0Builder.a.add(component.X1);
        q0Builder.b_4.add(this.m0);
        q0Builder.a.add(this.n0);
        q0Builder.a.add(this.o0);
        q0Builder.a.add(this.X);
        q0Builder.a.add(this.p0);
        this.q0 = q0Builder.a();
        // r0 receives q0 through px together with uiModule, whereas h() calls the module's a
        // directly.
        this.r0 = new px(uiModule, this.q0);
        this.s0 = new vz(contextModule);
        this.t0 = new c20(this.g, this.s0);
        // u0 gets v, g, u, r0, st.d(component) and t0. g() instead builds its dz from yz.a(d),
        // wz.a(d), u.get(), h(), N0.i.k and a new d20.
        this.u0 = v00.a(this.v, this.g, this.u, this.r0, st.d(component), this.t0);
        this.v0 = new rx(uiModule);
        this.w0 = new qx(uiModule);
        // x0 starts empty so that it can be handed to y0 before ov1.a gives it its wu0 target. wu0
        // needs z0, which in turn needs y0, so the target can only be set once z0 is assigned.
        this.x0 = new ov1<>();
        this.y0 = new lx(this.u0, component.R, this.v0, this.w, this.q, this.w0, component.l2, this.S, this.x0, component.r2.d);
        this.z0 = new tx(uiModule, this.y0);
        ov1.a(this.x0, new wu0(component.R, component.g2, component.W, this.z0));
        this.A0 = new wx(uiModule, this.W);
        this.B0 = new zx(uiModule, component.m, component.W);
        this.C0 = rv1.a(new yy(this.B0));
        this.D0 = new yx(uiModule, this.C0, (aw1) ab1.a);
        this.E0 = rv1.a(new hw(this.o, (aw1) ab1.a, this.k));
        // Builds F0 from one single provider, D0, and three set providers.
        final zv1 f0SetBuilder = xv1.a(1, 3);
        f0SetBuilder.b_4.add(component.p2);
        f0SetBuilder.b_4.add(this.A0);
        f0SetBuilder.a.add(this.D0);
        f0SetBuilder.b_4.add(this.E0);
        this.F0 = f0SetBuilder.a();
        this.G0 = rv1.a(new n70(component.R, this.F0, this.g));
        // H0 must be assigned before I0, which reads it together with e.
        this.H0 = rv1.a(e20.a(this.f, component.R, component.r2.l, this.g, component.r2.W));
        this.I0 = rv1.a(new x00(this.e, component.R, this.H0));
        this.J0 = new by(uiModule, component.j1);
        final zv1 k0SetBuilder = xv1.a(1, 1);
        k0SetBuilder.b_4.add(component.q2);
        k0SetBuilder.a.add(this.J0);
        this.K0 = k0SetBuilder.a();
        this.L0 = rv1.a(new z40(this.K0));
        // M0 is assigned last because it reads thirteen providers built above, including D, A, b0,
        // G0, o, I0, u, H0 and L0.
        this.M0 = rv1.a(eh0.a(this.D, this.A, component.o2, this.b0, component.c2, component.r2.d, this.G0, this.o, this.I0, this.u, this.H0, component.r2.z, this.L0));
    }

    /**
     * Builds the gx without reading y0 or z0. lx.a receives ten values in the same positions as
     * the ten providers given to new lx for y0, with requestData built directly and h() run again.
     */
    @Override
    public final gx g() {
        final dz requestData = new dz(yz.a(this.d), wz.a(this.d), this.u.get(), h(), this.N0.i.k, new d20(wz.a(this.d), vz.a(this.d)));
        final Context context = this.N0.R.get();
        final u71 viewConfig = this.c.c;
        // Each d_2.a call checks a provided value against null using the message shown.
        // viewConfig, view, container and result are checked; storage (module.d) is passed without
        // a check.
        b.e.b.b.e.q.d_2.a(viewConfig, "Cannot return null from a non-@Nullable @Provides method");
        final View view = this.c.b;
        b.e.b.b.e.q.d_2.a(view, "Cannot return null from a non-@Nullable @Provides method");
        final kx module = this.c;
        final aq storage = module.d;
        final bz container = module.a;
        b.e.b.b.e.q.d_2.a(container, "Cannot return null from a non-@Nullable @Provides method");
        // rv1.b(this.x0) hands lx the x0 provider wrapped by rv1.b, not a value read from it.
        final ix result = lx.a(requestData, context, viewConfig, view, storage, container, ba0.b(this.N0.j), this.S.get(), rv1.b(this.x0), this.N0.r2.d.get());
        b.e.b.b.e.q.d_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Reads the same nine values as e(), in the same order; only the constructed type differs. h()
     * is run again on each call.
     */
    @Override
    public final qt0 d() {
        return new qt0(this.D.get(), this.O.get(), this.A.get(), h(), this.N0.c2.get(), this.b0.get(), this.d0.get(), this.g0.get(), this.l0.get());
    }

    @Override
    public final jt0 e() {
        return new jt0(this.D.get(), this.O.get(), this.A.get(), this.h(), this.N0.c2.get(), this.b0.get(), this.d0.get(), this.g0.get(), this.l0.get());
    }

    /**
     * Collects twelve contributions, matching jf1.g(12): eight single m70 entries added with b and
     * four sets added with a. The UI module's a then turns the collection into the u30.
     */
    public final u30 h() {
        final kx module = this.c;
        final if1 builder = jf1.g(12);
        builder.b((m70<y30>) this.N0.U1.get());
        builder.b((m70<y30>) this.N0.V1.get());
        builder.b((m70<y30>) this.N0.W1.get());
        final Set set = ek0.a((nk0) this.N0.z.get(), xa1.a());
        b.e.b.b.e.q.d_2.a(set, "Cannot return null from a non-@Nullable @Provides method");
        builder.a(set);
        final Set<m70<y30>> moduleSet = this.N0.i.e;
        b.e.b.b.e.q.d_2.a(moduleSet, "Cannot return null from a non-@Nullable @Provides method");
        builder.a(moduleSet);
        final w50 unusedModule = this.N0.i;
        final Set emptySet = Collections.emptySet();
        b.e.b.b.e.q.d_2.a(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        builder.a(emptySet);
        builder.b((m70<y30>) this.N0.X1.get());
        // W's value is paired with pl.f in a one-entry set and added with a, not b.
        final Set singleton = Collections.singleton(new m70<>(this.W.get(), pl.f));
        b.e.b.b.e.q.d_2.a(singleton, "Cannot return null from a non-@Nullable @Provides method");
        builder.a(singleton);
        final m70 storeListener = new m70<>(this.E.get(), pl.e);
        b.e.b.b.e.q.d_2.a(storeListener, "Cannot return null from a non-@Nullable @Provides method");
        builder.b(storeListener);
        // Constructs a new nx on every call from N0's Context, r2.c through xs.a, d through wz.a
        // and N0.c through b20.a.
        final m70 nxListener = new m70<>(new nx(this.N0.R.get(), xs.a(this.N0.r2.c), wz.a(this.d), b20.a(this.N0.c)), pl.f);
        b.e.b.b.e.q.d_2.a(nxListener, "Cannot return null from a non-@Nullable @Provides method");
        builder.b(nxListener);
        builder.b((m70<y30>) this.X.get());
        final m70 configListener = new m70<>(this.x.get(), xa1.a());
        b.e.b.b.e.q.d_2.a(configListener, "Cannot return null from a non-@Nullable @Provides method");
        builder.b(configListener);
        final u30 result = module.a(builder.a());
        b.e.b.b.e.q.d_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * a, b, c and f each read a single provider: u, D, O and M0 respectively.
     */
    @Override
    public final d30 a() {
        return this.u.get();
    }

    @Override
    public final h20 b() {
        return this.D.get();
    }

    @Override
    public final a30 c() {
        return this.O.get();
    }

    @Override
    public final rg0 f() {
        return this.M0.get();
    }
}
