/*
 * Unit tests for two groups of code: lazy sequence wrappers (dropping, filtering, mapping,
 * indexing) and the ad listener that turns banner and native ad callbacks into SparseArray
 * results. Sequences are built from varargs by seq and drained by toList, so each assertion
 * compares plain lists. Ad tests give an AdHolder a load callback that records every result in
 * loads, fire listener callbacks directly, and then read the recorded SparseArray entries by
 * integer key. Events reach the separate events list only once a BannerAd with an eventCallback is
 * attached to the holder.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.ads.listener.AdEventListener;
import app.ads.listener.AdHolder;
import app.ads.listener.BannerAd;
import app.ads.listener.NativeAd;
import app.sequence.DropSequence;
import app.sequence.EmptySequence;
import app.sequence.FilteringSequence;
import app.sequence.IndexedIterator;
import app.sequence.Sequence;
import app.sequence.TransformingSequence;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class SequenceAndAdTest {

    /**
     * Each iterator() call wraps the same varargs array in a new list iterator, so the sequence
     * can be iterated more than once.
     */
    private static Sequence seq(Object... values) {
        return () -> Arrays.asList(values).iterator();
    }

    /**
     * Drains the iterator completely, so the iterator is spent afterwards; an empty iterator gives
     * an empty list.
     */
    private static List<Object> toList(Iterator it) {
        List<Object> out = new ArrayList<>();
        while (it.hasNext()) {
            out.add(it.next());
        }
        return out;
    }

    // --- sequences ---

    @Test
    public void dropSkipsTheHead() {
        // Dropping 2 of 3 values leaves only the last one; dropping 5 of 2 runs out of source and
        // gives an empty list rather than failing.
        assertEquals(Arrays.asList("c"), toList(new DropSequence(seq("a", "b", "c"), 2).iterator()));
        assertEquals(Collections.emptyList(), toList(new DropSequence(seq("a", "b"), 5).iterator()));
    }

    @Test
    public void dropOfADropAddsTheCounts() {
        // The counts add: 1 + 2 = 3 of the four values are skipped, which leaves only d.
        Sequence twice = new DropSequence(seq("a", "b", "c", "d"), 1).drop(2);
        assertEquals(Arrays.asList("d"), toList(twice.iterator()));
        // a summed count past Integer.MAX_VALUE drops again from the first drop
        Sequence overflow = new DropSequence(seq("a", "b"), Integer.MAX_VALUE).drop(1);
        assertEquals(Collections.emptyList(), toList(overflow.iterator()));
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeDropIsRefused() {
        // A negative count is rejected at construction, before any iteration.
        new DropSequence(seq("a"), -1);
    }

    @Test
    public void emptySequenceStaysEmpty() {
        assertFalse(EmptySequence.INSTANCE.iterator().hasNext());
        // Dropping from the empty sequence still yields nothing.
        assertFalse(EmptySequence.INSTANCE.drop(3).iterator().hasNext());
    }

    @Test
    public void filterKeepsMatchesOrTheRest() {
        // One predicate serves both modes, and the boolean flag picks whether matches are kept
        // (true) or removed (false).
        Function1 even = x -> ((Integer) x) % 2 == 0;
        assertEquals(Arrays.asList(2, 4), toList(new FilteringSequence(seq(1, 2, 3, 4, 5), true, even).iterator()));
        assertEquals(Arrays.asList(1, 3, 5), toList(new FilteringSequence(seq(1, 2, 3, 4, 5), false, even).iterator()));
    }

    @Test
    public void filterHasNextDoesNotSkip() {
        // Only 1 fails the predicate, so the first value must be 2; two hasNext calls in a row
        // must not consume 2 while looking ahead.
        Iterator it = new FilteringSequence(seq(1, 2, 3, 4), true, x -> ((Integer) x) > 1).iterator();
        assertTrue(it.hasNext());
        assertTrue(it.hasNext());
        assertEquals(2, it.next());
        assertEquals(3, it.next());
    }

    @Test
    public void mapRunsLazilyOncePerElement() {
        // A one-element array lets the lambda count its calls.
        int[] calls = new int[1];
        Iterator it = new TransformingSequence(seq(1, 2, 3), x -> {
            calls[0]++;
            return ((Integer) x) * 10;
        }).iterator();
        assertTrue(it.hasNext());
        // hasNext must not apply the function, so the count rises only as values are taken.
        assertEquals(0, calls[0]);
        assertEquals(Arrays.asList(10, 20, 30), toList(it));
        // Three elements give three calls, so no value is transformed twice.
        assertEquals(3, calls[0]);
    }

    @Test
    public void indexedPairsValuesWithIndexes() {
        Iterator it = new IndexedIterator(new P0.r(new P0.r(Arrays.asList("a", "b"))));
        IndexedValue first = (IndexedValue) it.next();
        IndexedValue second = (IndexedValue) it.next();
        // Indexes start at 0 and follow source order, and after two values the iterator is
        // exhausted.
        assertEquals(0, first.getIndex());
        assertEquals("a", first.getValue());
        assertEquals(1, second.getIndex());
        assertEquals("b", second.getValue());
        assertFalse(it.hasNext());
    }

    // --- ad callbacks ---

    private final List<SparseArray<Object>> loads = new ArrayList<>();
    /**
     * JUnit makes a new test instance for each test method, so both recording lists start empty in
     * every test.
     */
    private final List<SparseArray<Object>> events = new ArrayList<>();

    /**
     * Builds a holder whose load callback records each delivered result in loads, in call order.
     */
    private AdHolder holder() {
        AdHolder holder = new AdHolder();
        holder.loadCallback = result -> loads.add(result);
        return holder;
    }

    @Test
    public void bannerReceiveDeliversTheBanner() {
        AdHolder holder = holder();
        holder.bannerView = new UnifiedBannerView(RuntimeEnvironment.getApplication());
        // Receiving a banner delivers exactly one result; under key 50005 it holds the BannerAd
        // that the listener also stored on the holder, and that BannerAd wraps the holder's view.
        new AdEventListener(holder, 0).onADReceive();
        assertEquals(1, loads.size());
        SparseArray<Object> result = loads.get(0);
        assertEquals(60008, result.get(-99999987));
        BannerAd banner = (BannerAd) result.get(50005);
        assertSame(holder.bannerAd, banner);
        assertSame(holder.bannerView, banner.bannerView);
    }

    @Test
    public void nativeLoadDeliversTheFirstAd() {
        AdHolder holder = holder();
        NativeUnifiedADData first = new NativeUnifiedADData() { };
        AdEventListener listener = new AdEventListener(holder, 1);
        // An empty list delivers nothing; a later non-empty list delivers only its first element,
        // wrapped in a NativeAd.
        listener.onADLoaded(Collections.emptyList());
        assertTrue(loads.isEmpty());
        listener.onADLoaded(Arrays.asList(first, new NativeUnifiedADData() { }));
        assertEquals(1, loads.size());
        assertEquals(60000, loads.get(0).get(-99999987));
        NativeAd ad = (NativeAd) loads.get(0).get(50005);
        assertSame(first, ad.adData);
        // The new ad starts unexposed, and its event listener points back to it.
        assertFalse(ad.exposed);
        assertSame(ad, ad.eventListener.nativeAd);
    }

    @Test
    public void bannerEventsReachTheEventCallback() {
        AdHolder holder = holder();
        AdEventListener listener = new AdEventListener(holder, 0);
        // Events that arrive with no BannerAd on the holder, or with one that has no
        // eventCallback, must be dropped without throwing.
        listener.onADExposure();
        BannerAd banner = new BannerAd();
        holder.bannerAd = banner;
        listener.onADClicked();
        assertTrue(events.isEmpty());
        banner.eventCallback = result -> events.add(result);
        listener.onADExposure();
        listener.onADClicked();
        listener.onADLeftApplication();
        listener.onADClosed();
        assertEquals(4, events.size());
        // Each of the four callbacks maps to its own code, delivered in call order.
        int[] codes = {60009, 60004, 60012, 60006};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(codes[i], events.get(i).get(-99999987));
        }
    }

    @Test
    public void noAdIsReported() {
        AdHolder holder = holder();
        AdError error = new AdError(5004, "no ad");
        // A failure is reported through the load callback too: the NO_AD code, the AdError object
        // itself, and nothing under -99999985, where SparseArray.get returns null.
        new AdEventListener(holder, 1).onNoAD(error);
        assertEquals(1, loads.size());
        assertEquals(AdHolder.NO_AD, loads.get(0).get(-99999987));
        assertSame(error, loads.get(0).get(50005));
        assertNull(loads.get(0).get(-99999985));
    }
}
