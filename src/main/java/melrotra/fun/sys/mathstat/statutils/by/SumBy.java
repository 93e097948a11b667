package melrotra.fun.sys.mathstat.statutils.by;

import melrotra.fun.sys.mathstat.statutils.cell.SumCell;

/**
 * Computes the sum of the input data.
 * 
 */
public class SumBy extends AggregateBy
{

  /**
   * One sum per group and per column, via SumCell.
   */
  public SumBy()
  {
    super(new SumCell());
  }
}
