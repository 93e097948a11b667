/*
 * Checks Transpose on a text matrix and a numeric matrix whose X and Y sizes differ, so a swapped
 * size or index would change the result.
 */
package melrotra.fun.sys.util;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.matrix.TextMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;

import org.junit.Test;

public class TransposeTest {

    @Test
     public void testRecalculate() throws FunctionCalculationException, ArgumentException, ProjectException {
        // Both cases run in one test, so a failure in the text case skips the numeric case.
        testStrings();
        testNumbers();
    }
    
    private void testStrings() throws ArgumentException, FunctionCalculationException, ProjectException{
        Project project = MockObjects.getMockProject();
        // Three outer entries of two strings each, so this matrix is X 3, Y 2.
        TextMatrix matrix = MockObjects.getMockTextMatrix(project, "test.in", new String[][] {
                                                          { "rivera", "Alighieri"},
                                                          { "Sinatra", "AGNELLI"},
                                                          { "Boccaccio", "Machiavelli"},
        });

        // The output starts with no values and is filled entirely by Transpose.
        TextMatrix transposedMatrix = MockObjects.getMockTextMatrix(project, "test.out", null);
        IFunction function = new Transpose();
        
        function.recalculate(new TestFunctionData(
            null,
            new Matrix[]{matrix},
            new Matrix[]{transposedMatrix}));

        // The result is X 2, Y 3: entry 0 collects the first value of each input entry in order,
        // and entry 1 collects the second.
        JUnitMatrices.assertEquals(transposedMatrix.getValues(), new String[][] {{ "rivera", "Sinatra", "Boccaccio"},
                                                               { "Alighieri", "AGNELLI", "Machiavelli" }});
    }

    private void testNumbers() throws ArgumentException, FunctionCalculationException, ProjectException{
        Project project = MockObjects.getMockProject();
        // Two outer entries of four values, so this matrix is X 2, Y 4.
        NumericMatrix matrix = MockObjects.getMockNumericMatrix(project, "test.in",
            new double[][] {
                { 1, 2, 3, 4 },
                { 5, 6, 7, 8 }
        });

        NumericMatrix transposedMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);
        IFunction function = new Transpose();
        
        function.recalculate(new TestFunctionData(
            null,
            new Matrix[]{matrix},
            new Matrix[]{transposedMatrix}));

        // The value at X i, Y j reappears at X j, Y i. For example, 7 moves from X 1, Y 2 to X 2,
        // Y 1.
        JUnitMatrices.assertEquals(transposedMatrix.getValues(),
            new double[][] {
                { 1, 5 },
                { 2, 6 },
                { 3, 7 },
                { 4, 8 }
        });
    }
}
