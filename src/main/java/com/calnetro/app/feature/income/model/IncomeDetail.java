package com.calnetro.app.feature.income.model;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.calnetro.app.android.R;
import com.calnetro.common.helper.CommonHelper;
import com.calnetro.common.manager.LocaleManager;
import com.calnetro.home.entity.CoinIncomeEntity;

import io.galvafen.utils.common.ResHelper;

import java.util.Locale;

import app.base.AppContext2;

public class IncomeDetail extends BaseObservable {
    public String coin;
    /**
     * Used as the multiplier of the base income to give amount; when it is derived from amount it
     * is formatted to 2 decimals.
     */
    public String calculatedIncome;
    /**
     * Coin amount; when it is derived from calculatedIncome it is formatted to 8 decimals.
     */
    public String amount;

    /**
     * 0 selects CNY prices and the ¥ symbol, any other value USD and $.
     */
    public int currencyIndex;
    public Double priceUsd;
    public Double priceCny;

    public String incomeCny;
    public String incomeUsd;

    public String realIncomeCoin;
    public String optimizedIncomeCoin;
    public String incomeCoin;

    public String feePercent;
    public String hashrateUnit;
    public String paymentMode;

    /**
     * Derives the count from the coin amount. Example: amount 0.5, base income 0.0001 and fee 2
     * give 0.5 / 0.0001 / 0.98 ≈ 5102.04.
     */
    private String calcHashrateFromAmount() {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }

        double amt = toDoubleOrZero(amount);
        double fee = toDoubleOrZero(feePercent);

        double reward = getBaseIncome();
        // A zero base income, including blank or unparseable income text, would divide by zero, so
        // a fixed "0.00" is returned instead.
        if (reward == 0) {
            return "0.00";
        }

        // At a 100% fee the remaining share is zero, so the count is left as it was instead of
        // dividing by zero.
        if (fee == 100) {
            return calculatedIncome;
        }

        // Reverse of calcAmountFromHashrate: amount / (income per unit * share left after the fee)
        return CommonHelper.formatDecimals(String.valueOf(amt / reward / (1 - (fee / 100))), 2);
    }

    /**
     * Multiplies base income, count and the share left after the fee, formatted to 8 decimals.
     * Example: base 0.0001, count 100 and fee 2 give 0.0098. A blank count yields a blank amount.
     */
    private String calcAmountFromHashrate() {
        if (TextUtils.isEmpty(calculatedIncome)) {
            return "";
        }

        double hashrate = toDoubleOrZero(calculatedIncome);
        double fee = toDoubleOrZero(feePercent);

        return CommonHelper.formatDecimals(String.valueOf(getBaseIncome() * hashrate * (1 - (fee / 100))), 8);
    }


    public static IncomeDetail fromEntity(String coin, CoinIncomeEntity incomeEntity) {
        IncomeDetail d = new IncomeDetail();

        d.coin = coin;
        d.calculatedIncome = "";
        d.hashrateUnit = incomeEntity.getIncomeHashrateUnit() + incomeEntity.getIncomeHashrateUnitSuffix();

        // Chinese locale shows CNY (0), everything else USD (1)
        Locale systemLocale = LocaleManager.INSTANCE.getLocale(AppContext2.getInstance());
        d.currencyIndex = !systemLocale.getLanguage().equals("zh") ? 1 : 0;

        String realUsd = incomeEntity.getIncomeRealUsd();
        String realUnit = incomeEntity.getIncomeRealCny();
        String realCoin = incomeEntity.getIncomeRealCoin();
        d.realIncomeCoin = realCoin;

        d.incomeUsd = incomeEntity.getIncomeUsd();

        d.incomeCny = incomeEntity.getIncomeCny();
        d.incomeCoin = incomeEntity.getIncomeCoin();

        String optUsd = incomeEntity.getIncomeOptimizeUsd();
        String optUnit = incomeEntity.getIncomeOptimizeCny();
        String optCoin = incomeEntity.getIncomeOptimizeCoin();
        d.optimizedIncomeCoin = optCoin;

        // Both calculator inputs start blank and the fee starts at 0, so nothing is derived until
        // one of the setters runs.
        d.amount = "";
        d.feePercent = "0";

        d.paymentMode = incomeEntity.getPaymentMode();

        // Missing or unparseable prices become 0 here and are then filled by fillMissingPrices.
        // That call must come after the income fields above are assigned, because it reads them.
        d.priceCny = toDoubleOrZero(incomeEntity.getPriceCny());
        d.priceUsd = toDoubleOrZero(incomeEntity.getPriceUsd());
        d.fillMissingPrices();

        return d;
    }

    // BTC uses the optimized income under FPPS, other coins the real income
    private double getBaseIncome() {
        // For BTC, any mode other than FPPS uses incomeCoin rather than realIncomeCoin.
        String reward;
        if (isBtc()) {
            reward = paymentMode.equals("FPPS") ? optimizedIncomeCoin : incomeCoin;
        } else {
            reward = realIncomeCoin;
        }

        return toDoubleOrZero(reward);
    }

    /**
     * Returns 0 instead of dividing when the divisor is zero, blank or unparseable.
     */
    private Double safeDivide(String a, String b) {
        if (toDoubleOrZero(b) == 0)
            return (double) 0;
        else {
            return toDoubleOrZero(a) / toDoubleOrZero(b);
        }
    }

    /**
     * Double.parseDouble throws NullPointerException for null and NumberFormatException for empty
     * or non-numeric text; both are caught here, so such input reads as 0.
     */
    private static double toDoubleOrZero(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }


    public void setAmount(String amount) {
        this.amount = amount;

        calculatedIncome = calcHashrateFromAmount();
    }

    public void setPaymentMode(String mode) {
        // Recomputes amount from the current count first, then the count from that amount. Both
        // then reflect the new base income, with the count re-derived at 2 decimals.
        paymentMode = mode;
        amount = calcAmountFromHashrate();
        calculatedIncome = calcHashrateFromAmount();
    }

    public void setPrice(String price) {
        // A blank price falls back to income divided by coin income for the active currency only;
        // the other currency's price is left as it is.
        if (currencyIndex == 0) {
            priceCny = TextUtils.isEmpty(price) ? safeDivide(incomeCny, incomeCoin) :
                    toDoubleOrZero(price);
        } else {
            priceUsd = TextUtils.isEmpty(price) ? safeDivide(incomeUsd, incomeCoin) :
                    toDoubleOrZero(price);
        }
    }

    public void setCurrency(int currency) {
        // Only the index changes; the getters read it on every call, so nothing needs
        // recalculating.
        currencyIndex = currency;
    }


    public boolean isBtc() {
        return coin.equals("btc");
    }

    public String getFeePercentText() {
        return CommonHelper.formatDecimals(feePercent, 1) + "%";
    }

    public String getIncomeText() {
        // Prices the current coin amount in the active currency. Example: price 30000 and amount
        // 0.0098 give "$294.00", which is then inserted into the str_price_income resource.
        double price = currencyIndex == 0 ? priceCny : priceUsd;

        return ResHelper.getString(R.string.str_price_income, (currencyIndex == 0 ? "¥" : "$")
                + CommonHelper.formatDecimals(String.valueOf(price * toDoubleOrZero(amount)), 2));
    }

    public String getIncomeUnitLabel() {
        // Every coin whose upper-cased name starts with GRIN shares the GRIN label.
        return coin.toUpperCase().startsWith("GRIN") ? ResHelper.getString(R.string.str_income_unit, "GRIN") :
                ResHelper.getString(R.string.str_income_unit, coin.toUpperCase());
    }

    public int getCurrency() {
        return currencyIndex;
    }

    public String getPriceTypeLabel() {
        return ResHelper.getString(currencyIndex == 0 ? R.string.str_setting_price_type_cny : R.string.str_setting_price_type_usd);
    }

    public String getCurrencySymbol() {
        return currencyIndex == 0 ? "¥" : "$";
    }

    public String getPriceText() {
        double price = currencyIndex == 0 ? priceCny : priceUsd;
        // A zero price gives empty text, leaving a price field blank instead of showing 0.00.
        return price == 0 ? "" : CommonHelper.formatDecimals(String.valueOf(price), 2);
    }

    public String getPriceWithSymbol() {
        double price = currencyIndex == 0 ? priceCny : priceUsd;
        String priceText = CommonHelper.formatDecimals(String.valueOf(price), 2);
        // Unlike getPriceText, a zero price shows as 0.00, with a space after the symbol.
        return currencyIndex == 0 ? "¥ " + priceText : "$ " + priceText;
    }

    public void fillMissingPrices() {
        // Each price is derived only while it is still zero; safeDivide keeps it at 0 when coin
        // income is zero or unparseable.
        if (priceCny == 0) {
            priceCny = safeDivide(incomeCny, incomeCoin);
        }

        if (priceUsd == 0) {
            priceUsd = safeDivide(incomeUsd, incomeCoin);
        }
    }

    public void setCalculatedIncome(String calculatedIncome) {
        // Editing the count recomputes amount but keeps the count exactly as typed.
        this.calculatedIncome = calculatedIncome;
        amount = calcAmountFromHashrate();
    }

    public void setFeePercent(String feePercent) {
        // The count stays fixed and the amount is recomputed with the new fee, so a fee change
        // moves the amount, not the count.
        this.feePercent = feePercent;
        amount = calcAmountFromHashrate();
    }
}
