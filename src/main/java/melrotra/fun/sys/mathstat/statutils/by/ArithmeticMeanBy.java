package melrotra.fun.sys.mathstat.statutils.by;

import melrotra.fun.sys.mathstat.statutils.cell.ArithmeticMeanCell;

/**
 * Computes the arithmetic mean of the input data.
 * 
 */
public class ArithmeticMeanBy extends AggregateBy
{

  /**
   * One mean per group and per column, via ArithmeticMeanCell.
   */
  public ArithmeticMeanBy()
  {
    super(new ArithmeticMeanCell());
  }

}
