/*
 * Loads every coin's income entity from HomeApiClient and exposes one editable IncomeDetail at a
 * time through detailLiveData, while incomeMapLiveData carries the loading, success or error state
 * of the raw map. onIncomesLoaded must run before switchCoin or any setter, because they read
 * incomeByCoin and currentDetail. Currency and fee are held here as well as in the detail, so
 * switchCoin carries them onto each coin's detail, while per-coin inputs survive in the cache.
 * Every setter forwards to currentDetail and then re-posts the same object as success so observers
 * redraw.
 */
package com.calnetro.app.feature.income.viewmodel2;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calnetro.app.api.Resource;
import com.calnetro.app.feature.income.model.IncomeDetail;
import com.calnetro.home.api.HomeApiClient;
import com.calnetro.home.entity.CoinIncomeEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class IncomeViewModel extends AndroidViewModel {
    public MutableLiveData<Resource<HashMap<String, CoinIncomeEntity>>> incomeMapLiveData = new MutableLiveData<>();
    // Details already shown, kept per coin so that switching back restores the user's input
    private HashMap<String, IncomeDetail> detailCache = new HashMap<>();

    public MutableLiveData<Resource<IncomeDetail>> detailLiveData = new MutableLiveData<>();
    /**
     * Coin shown first after loading; it is also the key the current detail is cached under on the
     * next switch.
     */
    private String coinName = "btc";
    public IncomeDetail currentDetail;
    private String feePercent;
    private int currencyIndex;

    private HashMap<String, CoinIncomeEntity> incomeByCoin;

    private Disposable incomeDisposable;

    public IncomeViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ends the income subscription if it is still active when the view model is cleared.
        if (incomeDisposable != null) {
            incomeDisposable.dispose();
        }
    }

    public void loadIncomes() {
        incomeMapLiveData.setValue(Resource.Companion.loading(null));
        incomeDisposable = HomeApiClient.INSTANCE.getCoinIncome()
                .subscribe(new Consumer<LinkedHashMap<String, CoinIncomeEntity>>() {
                    @Override
                    public void accept(LinkedHashMap<String, CoinIncomeEntity> map) throws Exception {
                        IncomeViewModel.this.onIncomesLoaded(map);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors are posted with a null body, the throwable's message and code -1.
                        IncomeViewModel.this.incomeMapLiveData.setValue(Resource.Companion.error(null, e.getMessage(), -1));
                    }
                });
    }

    public void switchCoin(String coin) {
        // The outgoing detail is saved before coinName changes, because coinName is its cache key.
        detailCache.put(coinName, currentDetail);
        coinName = coin;
        currentDetail = !detailCache.containsKey(coin) ? IncomeDetail.fromEntity(coin, incomeByCoin.get(coin)) : detailCache.get(coin);
        // Shared currency and fee are reapplied even to a cached detail, and setting the fee also
        // recomputes that detail's amount from its count.
        currentDetail.setCurrency(currencyIndex);
        currentDetail.setFeePercent(feePercent);

        detailLiveData.setValue(Resource.Companion.success(currentDetail));
    }

    public void onIncomesLoaded(HashMap<String, CoinIncomeEntity> incomes) {
        incomeMapLiveData.setValue(Resource.Companion.success(incomes));
        incomeByCoin = incomes;
        currentDetail = IncomeDetail.fromEntity(coinName, incomes.get(coinName));
        // The new detail's locale-based currency and its default fee "0" become the shared
        // settings carried to other coins.
        currencyIndex = currentDetail.currencyIndex;
        feePercent = currentDetail.feePercent;

        detailLiveData.setValue(Resource.Companion.success(currentDetail));
    }

    public void setFeePercent(String feePercent) {
        // A cleared fee field is stored as "0" so later calculations parse a number.
        if (TextUtils.isEmpty(feePercent)) {
            currentDetail.setFeePercent("0");
        } else {
            currentDetail.setFeePercent(feePercent);
        }

        // Read back from the detail so the shared fee matches exactly what was applied.
        this.feePercent = currentDetail.feePercent;
        detailLiveData.setValue(Resource.Companion.success(currentDetail));
    }

    public void setCoinAmount(String value) {
        currentDetail.setCalculatedIncome(value);
        detailLiveData.setValue(Resource.Companion.success(currentDetail));
    }

    public void setAmount(String value) {
        currentDetail.setAmount(value);
        detailLiveData.setValue(Resource.Companion.success(currentDetail));
    }

    public void setPaymentMode(String mode) {
        currentDetail.setPaymentMode(mode);
        detailLiveData.setValue(Resource.Companion.success(currentDetail));
    }

    public void setPrice(String price) {
        currentDetail.setPrice(price);

        detailLiveData.setValue(Resource.Companion.success(currentDetail));
    }

    public void setCurrency(int currency) {
        currencyIndex = currency;

        currentDetail.setCurrency(currency);
        detailLiveData.setValue(Resource.Companion.success(currentDetail));
    }

}
