/*
 * Produces integers from min to max in a shuffled order, then repeats that same order.
 */
package com.norrefen.forge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class IntSource implements Source<Integer> {

    int max = 999;
    int min = 0;

    int step = 10;

    public IntSource(int min, int max, int step){
        this.min = min;
        this.max = max;
        this.step = step;
        this.init();
    }

    List<Integer> results ;

    Random random = new Random(new Date().getTime());

    int index = 0;

    void init(){
        results = new ArrayList<>();
        int i = min;
        // Steps up from min while below max and then always appends max, so min 0, max 25 and step
        // 10 give 0, 10, 20, 25; a min at or above max leaves only max.
        while(i < max){
            results.add(i);
            i += step;
        }
        results.add(max);

        // shuffle the values in place
        for(int j = results.size() - 1; j >= 1; j--){
            int idx = random.nextInt(j + 1);
            Collections.swap(results, idx, j);
        }
    }

    @Override
    public Integer next() {
        if(index >= results.size()){
            index = 0;
        }
        return results.get(index++);
    }
}
