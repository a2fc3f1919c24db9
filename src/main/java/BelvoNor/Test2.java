/*
 * An empty JUnit test that runs no code and passes.
 */
package BelvoNor;

public class Test2 {

    @org.junit.Test
    public void testAnalysis() throws Exception {
    }
}
