/*
 * Tests for the sources: IntSource cycling and shuffling, line splitting and charset decoding, the
 * NullSource placeholder, and MapSource and BeanSource made from one builder, whose name source
 * gives a then b and whose age source gives only 5.
 */
package com.norrefen.forge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import org.junit.Test;

public class SourcesTest {

    static class Person {
        private String name;
        int age;
    }

    /**
     * JUnit creates a new test instance for each test method, so the key that
     * beanSourceFailsOnKeyWithoutField adds does not reach the other tests.
     */
    CompositeSourceBuilder builder = new CompositeSourceBuilder()
            .add("name", new LinesStringSource("a\nb"))
            .add("age", new IntSource(5, 5, 1));

    @Test
    public void intSourceGivesEachValueOnceThenRestarts() {
        IntSource source = new IntSource(0, 25, 10);
        for(int round = 0; round < 2; round++){
            List<Integer> values = new ArrayList<>();
            for(int i = 0; i < 4; i++){
                values.add(source.next());
            }
            Collections.sort(values);
            // Each round of four draws, once sorted, must be 0, 10, 20 and the bound 25, so every
            // value comes once per round in some order.
            assertEquals(Arrays.asList(0, 10, 20, 25), values);
        }
    }

    @Test
    public void intSourceShuffleCanLeaveValueInPlace() {
        IntSource source = new IntSource(0, 10, 10);
        // seed 0 draws 1 from nextInt(2), which keeps 10 in its place
        source.random = new Random(0);
        // init() runs after the seeded Random is set, so the expected first value depends on that
        // seed.
        source.init();
        assertEquals(Integer.valueOf(0), source.next());
    }

    @Test
    public void linesStringSourceSplitsLinesAndRestarts() {
        LinesStringSource source = new LinesStringSource("a\r\nb\nc");
        // The fourth draw gives a again, which shows that both \r\n and \n split lines and that
        // the source restarts after c.
        assertEquals("abca", source.next() + source.next() + source.next() + source.next());
    }

    @Test
    public void fileLinesStringSourceDecodesWithCharset() throws Exception {
        byte[] bytes = "ä\nö".getBytes(StandardCharsets.ISO_8859_1);
        FileLinesStringSource source = new FileLinesStringSource(new ByteArrayInputStream(bytes), StandardCharsets.ISO_8859_1);
        // The bytes are encoded as ISO-8859-1, so they decode back to ä and ö only with that
        // charset.
        assertEquals("äö", source.next() + source.next());
    }

    @Test
    public void nullSourceGivesPlaceholder() {
        assertEquals("无效数据", new NullSource().next());
    }

    @Test
    public void mapSourceTakesOneValueOfEachKey() {
        MapSource source = builder.toMapSource();
        // One value per key in each record, in the order the keys were added: name moves from a to
        // b while age stays 5.
        assertEquals("{name=a, age=5}", source.next().toString());
        assertEquals("{name=b, age=5}", source.next().toString());
    }

    @Test
    public void beanSourceFillsFieldsNamedByKeys() {
        // name is private, so this passes only because its field is made accessible.
        Person person = builder.toBeanSource(Person.class).next();
        assertEquals("a", person.name);
        assertEquals(5, person.age);
    }

    @Test
    public void beanSourceFailsOnKeyWithoutField() {
        builder.add("nope", new NullSource());
        try {
            builder.toBeanSource(Person.class).next();
            // AssertionError is not a RuntimeException, so it escapes the catch below and fails
            // the test.
            throw new AssertionError("no exception");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof NoSuchFieldException);
        }
    }
}
