/*
 * Runs ToString over numeric, date, boolean and text inputs, each in a fresh project, and compares
 * the text output with the rendering expected for that type under the default format.
 */
package melrotra.fun.sys.util;

import java.sql.Timestamp;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.matrix.BooleanMatrix;
import melrotra.item.matrix.DateMatrix;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.matrix.TextMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;
import melrotra.util.TimestampUtil;
import melrotra.util.TimestampUtil.TimestampParseException;

import org.junit.Test;

public class ToStringTest {

    @Test
    public void testRecalculate() throws TimestampParseException, ArgumentException, FunctionCalculationException, ProjectException {
        // The four cases run in sequence within one test, so the first failing assertion stops the
        // rest.
        testNumbers();
        testDates();
        testBooleans();
        testStrings();
    }
    
     private void testNumbers() throws ArgumentException, FunctionCalculationException, ProjectException{
        Project project = MockObjects.getMockProject();
        
        NumericMatrix in = MockObjects.getMockNumericVector(project, "test.in", new double[]{
            20.3, -123, 0, 89
        });
        // The output starts with no values and must be a text matrix, because ToString casts it.
        TextMatrix out = MockObjects.getMockTextMatrix(project, "test.out", null);

        IFunction function = new ToString();

        function.recalculate(new TestFunctionData(
            null,
            new Matrix[] {in},
            new Matrix[] {out}));

        // Numbers render with six decimal places, and negative and zero values are included.
        JUnitMatrices.assertEquals(out.getValues(), new String[][] {{"20.300000", "-123.000000", "0.000000", "89.000000"}});
    }

    private void testDates() throws ArgumentException, FunctionCalculationException, TimestampParseException, ProjectException {
        // Both strings give a full date and time, so they are expected back unchanged as text.
        String date1 = "2008-04-02 00:00:00";
        String date2 = "2007-01-01 10:12:34";

        Project project = MockObjects.getMockProject();

        // The timestamps are parsed from the same strings that the assertion compares against.
        DateMatrix in = MockObjects.getMockDateVector(project, "test.in", new Timestamp[] {
            TimestampUtil.fromPartialString(date1),
            TimestampUtil.fromPartialString(date2) });
        TextMatrix out = MockObjects.getMockTextMatrix(project, "test.out", null);

        IFunction function = new ToString();

        function.recalculate(new TestFunctionData(
            null,
            new Matrix[] { in },
            new Matrix[] { out }));
        
        // Dates must render in exactly the form they were parsed from.
        JUnitMatrices.assertEquals(out.getValues(), new String[][] {{date1, date2}});
    }

    private void testBooleans() throws ArgumentException, FunctionCalculationException, TimestampParseException, ProjectException {
        Project project = MockObjects.getMockProject();

        // A two-entry vector covers both boolean values.
        BooleanMatrix in = MockObjects.getMockBooleanVector(project, "test.in",
                                                            new boolean[] { true, false });
        TextMatrix out = MockObjects.getMockTextMatrix(project, "test.out", null);

        IFunction function = new ToString();

        function.recalculate(new TestFunctionData(
            null,
            new Matrix[] { in },
            new Matrix[] { out }));

        // Booleans render as T for true and . for false.
        JUnitMatrices.assertEquals(out.getValues(), new String[][] {{"T", "."}});
    }

    private void testStrings() throws ArgumentException, FunctionCalculationException, TimestampParseException, ProjectException {

        String[][] strings = new String[][]{
            { "rivera", "Alighieri"},
            { "Sinatra", "AGNELLI"},
            { "Boccaccio", "Machiavelli"}
        };

        Project project = MockObjects.getMockProject();

        TextMatrix in = MockObjects.getMockTextMatrix(project, "test.in", strings);
        TextMatrix out = MockObjects.getMockTextMatrix(project, "test.out", null);

        IFunction function = new ToString();

        function.recalculate(new TestFunctionData(
            null,
            new Matrix[] { in },
            new Matrix[] { out }));

        // Text values pass through unchanged, keeping their case and their shape.
        JUnitMatrices.assertEquals(out.getValues(), strings);
    }
}
