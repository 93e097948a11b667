package melrotra.fun.sys.mathstat.statutils.by;

import melrotra.fun.sys.mathstat.statutils.cell.MaxCell;

/**
 * Computes the maximum of the input data.
 * 
 */
public class MaxBy extends AggregateBy
{

  /**
   * One maximum per group and per column, via MaxCell.
   */
  public MaxBy()
  {
    super(new MaxCell());
  }
}
