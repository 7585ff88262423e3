/*
 * Holds the read-only repayment amount and yyFkTime, both kept as strings with no parsing or
 * formatting here.
 */
package cn.lanvenex.app.work.ui.user.model;

/** *Description:订单的还款金额和时间 */
public class LoanOrderBean {

  private String totalMoney;
  private String yyFkTime;

  public String getTotalMoney() {
    return totalMoney;
  }

  public String getYyFkTime() {
    return yyFkTime;
  }
}
