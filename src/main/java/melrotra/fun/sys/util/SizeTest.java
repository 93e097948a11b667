/*
 * Checks Size on one numeric and one text input of different shapes, confirming that sizes appear
 * in input order and that both matrix types report their sizes the same way.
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

public class SizeTest {

    @Test
    public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {

        Project project = MockObjects.getMockProject();

        // Outer literal entries are X indices, so this matrix is X 2, Y 4.
        NumericMatrix in1 = MockObjects.getMockNumericMatrix(project, "test.in",
            new double[][]{
                {30, 40, 10, 20},
                { 5, 12,  8,  7}
            });

        // Three outer entries of two strings each, so this matrix is X 3, Y 2.
        TextMatrix in2 = MockObjects.getMockTextMatrix(project, "test.uppercase", new String[][] {{ "rivera", "Alighieri"},
                                                          { "Sinatra", "AGNELLI"},
                                                          { "Boccaccio", "Machiavelli"}});

        // Both outputs start with no values, and Size replaces them wholesale.
        NumericMatrix outX = MockObjects.getMockNumericMatrix(project, "test.outX", null);
        NumericMatrix outY = MockObjects.getMockNumericMatrix(project, "test.outY", null);


        IFunction function = new Size();

        function.recalculate(new TestFunctionData(
            null,
            new Matrix[]{ in1, in2 },
            new Matrix[]{ outX, outY }));

        // Entry i is the size of input i: X sizes 2 and 3, Y sizes 4 and 2.
        JUnitMatrices.assertEquals(outX.getValues(), new double[][] { { 2, 3 } });
        JUnitMatrices.assertEquals(outY.getValues(), new double[][] { { 4, 2 } });
    }
}
