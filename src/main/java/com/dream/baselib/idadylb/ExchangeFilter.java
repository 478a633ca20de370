/*
 * Three argument-independent helpers: a map filled and printed through MiscUtils before "key1" is
 * removed, an integer division by zero that is caught, and a digit-stripping letter loop that ends
 * with an empty map.
 */
package com.dream.baselib.idadylb;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class ExchangeFilter {
    public int saveResponse2(List mmkv,long gson,boolean okhttpResponse) {
        HashMap<String,Object> exchangeMap = MiscUtils.newHashMap();
        // Printing completes before "key1" is removed; the method then returns 6106 whatever is
        // passed in.
        Iterator<Map.Entry<String, Object>> entries = MiscUtils.fillEntryIterator(50,exchangeMap,"key1",78,"key2");
        while (entries.hasNext()) {
            Map.Entry<String, Object> entry = entries.next();
            MiscUtils.printEntry(entry,new StringBuilder(),": ",System.out);
        }
        exchangeMap.remove("key1");

        int okCode = 6106;
        return okCode;
    }

    public boolean validateResult1() {
        Map exchangeResult = new HashMap<String, Object>();
        try {
            int numerator = 10;
            int denominator = 0;
            // Integer division by zero throws ArithmeticException, so "Divide by zero" prints,
            // then the finally block prints "Try-catch done", and true is returned every time.
            int result = numerator / denominator;
        }catch (ArithmeticException e){
            System.out.println("Divide by zero");
        }catch (NullPointerException f){
            System.out.println("Null error");
        }finally {
            System.out.println("Try-catch done");
        }

        boolean newFlag = true;
        return newFlag;
    }

    public Map buildExchangeMap() {
        String exchangeResultParam = "UVMynbEVehvGlyMxHYTA12345ljaOAklrzJ";
        // After the digits go, 30 upper-case letters remain; each pass lowers the bound, so the
        // loop stops after 15 passes.
        exchangeResultParam = exchangeResultParam.replaceAll("[0-9]","").toUpperCase();
        int exchangeResultParamLength = exchangeResultParam.length();
        for (int i = 0; i < exchangeResultParamLength; i++) {
            char tempChar = exchangeResultParam.charAt(i);
            if (tempChar >= 'A' && tempChar <= 'Z') {
                exchangeResultParamLength--;
                continue;
            }
        }

        Map exchangeMap = new HashMap<String, Object>();
        return exchangeMap;
    }
}
